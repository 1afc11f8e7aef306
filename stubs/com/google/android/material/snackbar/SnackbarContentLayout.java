// Stand-in for Material Components SnackbarContentLayout: a dark row with the message (messageView) and a hidden action button (actionView).
package com.google.android.material.snackbar;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public TextView messageView;
    public Button actionView;
    /** The interpolator of the message and action fades. */
    public TimeInterpolator contentInterpolator;

    public SnackbarContentLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The colors and padding are set in code here, while the library takes the bar's look from
        // the theme.
        setBackgroundColor(0xFF323232);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(context);
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        contentInterpolator = new LinearInterpolator();
    }
}
