// Stand-in for Material Components SnackbarContentLayout: a dark row with the message (b) and a hidden action button (c).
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
    public TextView b;
    public Button c;
    /** The interpolator of the message and action fades. */
    public TimeInterpolator d;

    public SnackbarContentLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF323232);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        b = new TextView(context);
        b.setTextColor(Color.WHITE);
        addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        c = new Button(context);
        c.setVisibility(GONE);
        addView(c, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        d = new LinearInterpolator();
    }
}
