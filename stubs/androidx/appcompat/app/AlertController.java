// Stand-in for AndroidX AppCompat AlertController: only its AlertParams, the values an alert is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {

    public static final class AlertParams {
        public final Context mContext;
        /** Title, message, positive and negative button texts. */
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        /** Positive and negative button listeners. */
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        /** Cancelable; a dialog is by default. */
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
