/*
 * Listens for window insets and copies the system-window bottom, left and right insets onto the
 * bar it was built with. It then has the bar recompute its margins.
 */
package app.snackbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class InsetsListener implements OnApplyWindowInsetsListener
{
    /**
     * The bar whose three extra-margin fields this listener overwrites on every inset pass.
     */
    public final BaseTransientBottomBar snackbar;

    public InsetsListener(BaseTransientBottomBar snackbar)
    {
        this.snackbar = snackbar;
    }

    /**
     * Copies three inset values onto the snackbar, calls updateMargins(), and returns the same insets object
     * it received.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        snackbar.extraBottomMarginWindowInset = insets.getSystemWindowInsetBottom();
        snackbar.extraLeftMarginWindowInset = insets.getSystemWindowInsetLeft();
        snackbar.extraRightMarginWindowInset = insets.getSystemWindowInsetRight();
        // The call comes after all three assignments, so updateMargins runs with the bottom, left
        // and right values already stored.
        snackbar.updateMargins();
        return insets;
    }
}
