// Stand-in for Material Components Snackbar: a bottom bar with one line of text from a string resource.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

public class Snackbar extends BaseTransientBottomBar {
    public static final int LENGTH_LONG = 0;

    private Snackbar(ViewGroup parent, SnackbarContentLayout content, int shownMillis) {
        super(parent, content, shownMillis);
    }

    /** The bar goes into view if it is a ViewGroup, else into its parent; a positive duration is in ms, LENGTH_LONG about 2750 ms. */
    public static Snackbar make(View view, int resId, int duration) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.messageView.setText(resId);
        return new Snackbar(parent, content, duration > 0 ? duration : 2750);
    }
}
