/*
 * Click handler for the dialog's OK button. On API 33 and up, where posting notifications needs a
 * runtime permission, it requests that permission; below that it opens the system notification
 * settings for this package. Either way it then closes the dialog through
 * NotificationCancelListener.close, so the don't-show-again choice is kept.
 */
package app.notifications;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import info.syviren.chat.master.MainActivity;

/**
 * OK in the notifications dialog: asks for the permission on API 33+, else opens the app's
 * notification settings.
 */
public final class NotificationOkListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final MainActivity activity;
    public final Dialog dialog;

    public NotificationOkListener(CheckBox checkBox, MainActivity activity, Dialog dialog) {
        this.checkBox = checkBox;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 1 is the value the activity's permission-result callback will receive.
            activity.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 1);
        } else {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE opens the settings screen on this app's own entry.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        }
        NotificationCancelListener.close(checkBox, activity, dialog);
    }
}
