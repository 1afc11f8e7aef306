/*
 * Schedules the repeating daily alarm that broadcasts to BroadcastReceiverNotification.
 */
package app.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import info.syviren.chat.master.notifications.BroadcastReceiverNotification;

public final class NotificationScheduler {
    /**
     * A daily alarm for BroadcastReceiverNotification, the first one a day from now. The
     * PendingIntent must equal the one NotificationSwitchListener cancels.
     */
    public static void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context.getApplicationContext(), BroadcastReceiverNotification.class);
        // FLAG_EXCLUDE_STOPPED_PACKAGES stops the broadcast from reaching the app while it is in
        // the stopped state, for example after a force stop.
        intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        // From API 23 the PendingIntent is made immutable. Request code 1 with FLAG_UPDATE_CURRENT
        // gives the same PendingIntent on every call, so calling schedule again replaces the
        // earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP counts in wall-clock time and wakes the device; on newer APIs setRepeating is
        // inexact, so the system may batch the alarm and shift its firing times.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
