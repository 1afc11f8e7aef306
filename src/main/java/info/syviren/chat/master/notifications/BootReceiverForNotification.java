/*
 * On the broadcast it is registered for, loads saved preferences and schedules notifications
 * through NotificationScheduler, but only when the user has notifications enabled.
 */
package info.syviren.chat.master.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notifications.NotificationScheduler;
import app.ui.Preferences;

public class BootReceiverForNotification extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Preferences.load(context);
        Preferences.load(context);
        if (Preferences.notificationsEnabled) {
            NotificationScheduler.schedule(context);
        }
    }
}
