// Stand-in for AndroidX AppCompat AlertController: only its AlertParams (b_2), the values an alert is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {

    public static final class b_2 {
        public final Context a;
        /** Title, message, positive and negative button texts. */
        public CharSequence e, g, h, j;
        /** Positive and negative button listeners. */
        public DialogInterface.OnClickListener i, k;
        /** Cancelable; a dialog is by default. */
        public boolean l = true;

        public b_2(Context a) {
            this.a = a;
        }
    }
}
