// Stand-in for AndroidX AppCompat AlertDialog (shrunk name): an alert built by a_2 from AlertController's params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {
    public b_2(Context c) {
        super(c);
    }

    /** The builder: fill its params a, then a() makes the dialog. */
    public static final class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context c) {
            a = new AlertController.b_2(c);
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.j, a.k);
            }
            dialog.setCancelable(a.l);
            dialog.setCanceledOnTouchOutside(a.l);
            return dialog;
        }
    }
}
