package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import q0.f1_2;
import q0.t_2;

public final class InsetsListener implements t_2
{
    public final BaseTransientBottomBar snackbar;

    public InsetsListener(BaseTransientBottomBar snackbar)
    {
        this.snackbar = snackbar;
    }

    /**
     * Copies three inset values onto the snackbar, calls g(), and returns the same insets object
     * it received.
     */
    @Override
    public final f1_2 a(View view, f1_2 insets)
    {
        snackbar.m = insets.b();
        snackbar.n = insets.c();
        snackbar.o = insets.d();
        snackbar.g();
        return insets;
    }
}
