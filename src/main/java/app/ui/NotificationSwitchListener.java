/*
 * Handles the notification switch in settings. It stores the choice in Preferences, then either
 * schedules notifications through NotificationScheduler or cancels the alarm that fires
 * BroadcastReceiverNotification. Turning notifications on needs permission; without it, the switch
 * is set back off and a snackbar tells the user.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.notifications.NotificationScheduler;

import com.google.android.material.snackbar.Snackbar;

import info.syviren.chat.master.R;
import info.syviren.chat.master.SettingsActivity;
import info.syviren.chat.master.notifications.BroadcastReceiverNotification;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity settingsActivity;
    public final SwitchCompat switchView;

    public NotificationSwitchListener(SettingsActivity settingsActivity, SwitchCompat switchView) {
        this.settingsActivity = settingsActivity;
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (!settingsActivity.hasNotificationPermission()) {
                // Setting the switch back keeps it in line with what is stored. If this listener
                // is the switch's own, that call comes back with false and runs the cancel branch.
                switchView.setChecked(false);
                View view = settingsActivity.findViewById(android.R.id.content);
                Snackbar.make(view, R.string.need_permission, Snackbar.LENGTH_LONG).show();
                return;
            }
            Preferences.setNotificationsEnabled(settingsActivity, true);
            NotificationScheduler.schedule(settingsActivity);
        } else {
            Preferences.setNotificationsEnabled(settingsActivity, false);
            AlarmManager alarmManager = (AlarmManager) settingsActivity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(settingsActivity.getApplicationContext(), BroadcastReceiverNotification.class);
            // Intent flags are not compared when PendingIntents are matched, so this flag does not
            // stop a match.
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
            // cancel removes an alarm only if its PendingIntent matches this one by intent target
            // and request code 1. FLAG_IMMUTABLE is added only from Android M, the first version
            // where it exists.
            alarmManager.cancel(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.getBroadcast(settingsActivity, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getBroadcast(settingsActivity, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
}
