package app.util;

import android.view.View;

/**
 * Makes the view visible (kind 7), as ViewRunnable does.
 */
public final class ShowViewRunnable extends ViewRunnable {
    public ShowViewRunnable(View view, int kind) {
        super(view, kind);
    }
}
