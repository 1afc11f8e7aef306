package app.snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends q0.a_2
{
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar)
    {
        this.snackbar = snackbar;
    }

    /**
     * 1048576 is AccessibilityNodeInfo.ACTION_DISMISS. The node advertises that action and is
     * marked dismissable.
     */
    @Override
    public final void d(View view, r0.g_2 info)
    {
        a.onInitializeAccessibilityNodeInfo(view, info.a);
        info.a(1048576);
        info.a.setDismissable(true);
    }

    /**
     * Performing dismiss calls snackbar.a() and reports the action handled; every other action
     * goes to the superclass.
     */
    @Override
    public final boolean g(View host, int action, Bundle args)
    {
        if (action == 1048576)
        {
            snackbar.a();
            return true;
        } else {
            return super.g(host, action, args);
        }
    }
}
