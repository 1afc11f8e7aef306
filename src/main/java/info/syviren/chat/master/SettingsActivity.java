/*
 * Builds the settings screen inside the base activity's content container: a label with the app
 * name, a sound-effects switch and a notifications switch. Each switch gets its initial state from
 * Preferences before its listener is attached. The notifications switch shows on only when the
 * stored preference and the system state both allow it. Other handlers close the screen or show a
 * yes/no dialog whose positive button goes to DialogOkListener.
 */
package info.syviren.chat.master;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import app.ui.BaseActivity;
import app.ui.DialogDismissListener;
import app.ui.DialogOkListener;
import app.ui.NotificationSwitchListener;
import app.ui.Preferences;
import app.ui.chat.ChipOrSettingsCheckListener;

/**
 * Displays the application settings.
 */
public class SettingsActivity extends BaseActivity {

    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the view from a predefined XML layout
        contentContainer.addView(inflater.inflate(R.layout.activity_settings, null));
        contentContainer.setBackgroundColor(Color.BLACK);

        TextView textView = findViewById(R.id.tvVersion);
        // The label shows the app name with a fixed version string on the next line.
        textView.setText(getString(R.string.app_name) + "\n" + "1.8");

        // Sound effects switch.
        SwitchCompat checkBox = findViewById(R.id.swSoundEffects);
        checkBox.setBackgroundResource(R.drawable.button_small_style);

        // Notifications switch.
        SwitchCompat switchCompat = findViewById(R.id.swNotifications);
        switchCompat.setBackgroundResource(R.drawable.button_small_style);

        // Load preferences.
        Preferences.load(this);

        // The switch is set before its listener is attached, so applying the stored state does not
        // trigger ChipOrSettingsCheckListener.
        checkBox.setChecked(Preferences.soundEffectsEnabled);
        checkBox.setOnCheckedChangeListener(new ChipOrSettingsCheckListener(this, 1));

        // Load preferences.
        Preferences.load(this);

        // Both conditions must hold. A stored preference of true while system notifications are
        // off still shows the switch off.
        if (Preferences.notificationsEnabled && areNotificationsEnabled()) {
            switchCompat.setChecked(true);
        } else {
            switchCompat.setChecked(false);
        }

        // Notifications switch.
        switchCompat.setOnCheckedChangeListener(new NotificationSwitchListener(this,switchCompat));
    }

    /**
     * On Android O and later, an existing "CHANNEL_ID_MASTER" channel with importance NONE counts
     * as disabled even when app notifications are on. Otherwise the answer comes from
     * NotificationManagerCompat.areNotificationsEnabled(), whether the app's notifications are on.
     */
    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If the service lookup returns null, the channel check is skipped and only the compat
            // check decides.
            if (manager != null) {
                NotificationChannel channel = manager.getNotificationChannel("CHANNEL_ID_MASTER");
                // A channel that does not exist yet is not treated as disabled.
                if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Notifications need no runtime permission below API 33.
     */
    public final boolean hasNotificationPermission() {
        // On API 33 and later, the result is the current grant state of POST_NOTIFICATIONS; this
        // method does not request the permission.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Public with a single View parameter, the signature that a layout onClick attribute needs.
     */
    public void onClickBack(View v) {
        finish();
    }

    public void onClickDeleteAchivements(View v) {
        // Fills the builder's AlertParams fields directly instead of calling its setters. The
        // texts are resolved through the params' own context.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        // The dialog is cancelable, so a back press or outside touch closes it without running
        // either button listener.
        params.mCancelable = true;
        params.mTitle = params.mContext.getText(R.string.app_name);
        params.mMessage = params.mContext.getText(R.string.dialog_lock_message);
        DialogOkListener listener = new DialogOkListener(this);
        params.mPositiveButtonText = params.mContext.getText(R.string.yes);
        params.mPositiveButtonListener = listener;
        DialogDismissListener dismissListener = new DialogDismissListener();
        params.mNegativeButtonText = params.mContext.getText(R.string.no);
        // The no button gets a DialogDismissListener, while only the yes button reaches
        // DialogOkListener with this activity.
        params.mNegativeButtonListener = dismissListener;
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
