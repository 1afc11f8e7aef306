// Stand-in for Material Components NavigationView: one clickable text row per item of the menu named by its `menu` attribute.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Rows here are plain text, with no icons, header or checked state, and the listener's return
 * value is ignored, whereas Material Components marks the item selected when it returns true.
 */
public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
        setClickable(true); // touches on the drawer don't reach the content below it
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        int menuAttr = c.getResources().getIdentifier("menu", "attr", c.getPackageName());
        if (menuAttr == 0) {
            return;
        }
        TypedArray values = c.obtainStyledAttributes(a, new int[] {menuAttr});
        int menuRes = values.getResourceId(0, 0);
        values.recycle();
        if (menuRes == 0) {
            return;
        }
        PopupMenu popup = new PopupMenu(c, this);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(menuRes, menu);
        int padding = Math.round(16 * c.getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(c);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        listener = l;
    }
}
