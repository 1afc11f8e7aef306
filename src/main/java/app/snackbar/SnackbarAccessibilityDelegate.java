/*
 * Makes the bar's view dismissable through accessibility services. The node is marked dismissable
 * and carries the dismiss action. When that action is performed, it is routed to the bar's
 * dismiss().
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat
{
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar)
    {
        this.snackbar = snackbar;
    }

    /**
     * The node advertises ACTION_DISMISS and is marked dismissable.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info)
    {
        // The superclass fills the node's default data first, and the dismiss action and flag are
        // added on top.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        info.setDismissable(true);
    }

    /**
     * Performing dismiss calls snackbar.dismiss() and reports the action handled; every other action
     * goes to the superclass.
     */
    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args)
    {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS)
        {
            // No arguments are read, so any Bundle sent with the dismiss action is ignored.
            snackbar.dismiss();
            return true;
        } else {
            // Other actions keep their default handling.
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
