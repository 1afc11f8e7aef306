/*
 * Checks the daily reminder: the alarm being scheduled and fired, the notification it posts, the
 * cases where it posts nothing, and the rescheduling on boot. Each test reads the alarm and
 * notification managers through Robolectric shadows taken in setUp, after the static reset. fire()
 * schedules, fires and runs the looper in one step, first clearing the process list when the app
 * should count as in the background.
 */
package info.syviren.chat.master.notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Switch;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import app.notifications.NotificationScheduler;
import app.ui.SoundPlayer;
import info.syviren.chat.master.LoadingActivity;
import info.syviren.chat.master.R;
import info.syviren.chat.master.SettingsActivity;
import info.syviren.chat.master.TestApp;

/** The daily alarm, its notification, the boot receiver. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Context app;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager posted;

    @Before
    public void setUp() {
        TestApp.reset();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        posted = shadowOf(app.getSystemService(NotificationManager.class));
    }

    private void fire(boolean foreground) {
        // An empty process list means no app process runs in front; left as is, the rules test
        // expects the app to count as in front and nothing to be posted.
        if (!foreground) shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        NotificationScheduler.schedule(app);
        // Fires the alarm just scheduled, then runs the looper so the receiver's work finishes.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        TestApp.runFor(0);
    }

    /** Background: next locked chat's person; tap opens LoadingActivity; message_in 1 s later; its channel off turns the settings switch off. */
    @Test
    public void notification() {
        fire(false);
        assertEquals(1, posted.size());
        Notification n = posted.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Leo", n.extras.getString(Notification.EXTRA_TEXT));
        // The custom layout is inflated from its RemoteViews to reach the icon.
        ImageView icon = n.contentView.apply(app, null).findViewById(R.id.ivIcon);
        assertEquals(R.drawable.avatar_2, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(LoadingActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The incoming-message sound comes only 1000 ms after posting.
        assertFalse(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.message_in));
        TestApp.runFor(1000);
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.message_in));
        // Muting the channel in the system is enough for the settings switch to show off.
        app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()).setImportance(NotificationManager.IMPORTANCE_NONE);
        assertFalse(((Switch) Robolectric.setupActivity(SettingsActivity.class).findViewById(R.id.swNotifications)).isChecked());
    }

    /** Foreground: nothing posted; every chat open: a random one; sound off: silent. */
    @Test
    public void notificationRules() {
        fire(true);
        assertEquals(0, posted.size());
        // With sound off and every chat unlocked, a notification still posts, but no sound pool is
        // ever made.
        app.getSharedPreferences("preferences", 0).edit().putBoolean("key_sound_effects", false).putInt("key_unlocked_chats", 3).commit();
        fire(false);
        assertEquals(1, posted.size());
        TestApp.runFor(1000);
        assertNull(SoundPlayer.soundPool);
    }

    /** After a reboot the alarm is set again when notifications are enabled, not when off. */
    @Test
    public void bootReceiver() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestApp.runFor(0);
        // getNextScheduledAlarm also removes the alarm it returns, so the later peek sees only an
        // alarm set by the second boot.
        assertNotNull(alarms.getNextScheduledAlarm());
        TestApp.reset();
        app.getSharedPreferences("preferences", 0).edit().putBoolean("key_notification", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestApp.runFor(0);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
