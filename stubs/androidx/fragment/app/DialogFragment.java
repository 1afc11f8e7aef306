// Stand-in for AndroidX Fragment DialogFragment: a framework DialogFragment whose content view comes from onCreateView().
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public class DialogFragment extends android.app.DialogFragment {
    /** The dialog, set in onCreateDialog, which runs before onCreateView. */
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle b) {
        dialog = super.onCreateDialog(b);
        return dialog;
    }

    /** The content view; none by default. */
    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        return null;
    }

    /** Dismisses; fromOnDismiss needs nothing here, as the framework dismiss() copes with a dialog already gone. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
