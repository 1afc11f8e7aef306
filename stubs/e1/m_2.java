// Stand-in for AndroidX Fragment DialogFragment: a framework DialogFragment whose content view comes from x().
package e1;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public class m_2 extends DialogFragment {
    /** The dialog, set in onCreateDialog, which runs before onCreateView (and so before x()). */
    public Dialog e0;

    @Override
    public Dialog onCreateDialog(Bundle b) {
        e0 = super.onCreateDialog(b);
        return e0;
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        return x(i, c, b);
    }

    /** The content view; none by default. */
    public View x(LayoutInflater i, ViewGroup c, Bundle b) {
        return null;
    }

    public final void V(FragmentManager fm, String tag) {
        show(fm, tag);
    }

    /** Dismisses; fromOnDismiss needs nothing here, as the framework dismiss() copes with a dialog already gone. */
    public final void S(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final String t(int resId) {
        return getString(resId);
    }
}
