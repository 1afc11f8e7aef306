/*
 * Click handler for the dialog's cancel button. Its static close method is also used by
 * NotificationOkListener: it stores the don't-show-again choice when the box is checked, then
 * dismisses the dialog.
 */
package app.notifications;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import info.syviren.chat.master.MainActivity;

/**
 * Cancel in the notifications dialog: just closes it.
 */
public final class NotificationCancelListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final MainActivity activity;
    public final Dialog dialog;

    public NotificationCancelListener(CheckBox checkBox, MainActivity activity, Dialog dialog) {
        this.checkBox = checkBox;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        close(checkBox, activity, dialog);
    }

    /**
     * With "don't show again" checked the dialog never comes back; then it closes.
     */
    public static void close(CheckBox checkBox, Context context, Dialog dialog) {
        // An unchecked box writes nothing, so a false stored earlier is never set back to true
        // here.
        if (checkBox.isChecked()) {
            // apply writes the preference asynchronously; the dismiss below does not wait for the
            // write to finish.
            context.getSharedPreferences("notifications_dialog.xml", Context.MODE_PRIVATE)
                    .edit().putBoolean("key_show_dialog", false).apply();
        }
        dialog.dismiss();
    }
}
