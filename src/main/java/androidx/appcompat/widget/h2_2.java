package androidx.appcompat.widget;

import android.view.View;

/**
 * Makes the view visible (kind 7), as a2_2 does.
 */
public final class h2_2 extends a2_2 {
    public h2_2(View view, int kind) {
        super(view, kind);
    }
}
