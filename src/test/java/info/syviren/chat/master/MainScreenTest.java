/*
 * Drives MainActivity through Robolectric, one test per job: the chat list and its lock state, the
 * navigation drawer, first-run alarm scheduling, the notifications prompt, and the native banner.
 * setUp calls TestApp.reset and keeps the application context, whose "preferences" file the tests
 * seed or read. Each start() builds a new activity through setup(), so repeated calls act as
 * repeated launches.
 */
package info.syviren.chat.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.ads.LoadAdError;
import app.banner.NativeBanner;
import app.banner.NativeBannerAdListener;
import app.ui.SoundPlayer;
import info.syviren.chat.master.chat.ChatActivity;

/** MainActivity's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Context app;

    @Before
    public void setUp() {
        TestApp.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** An open row starts ChatActivity with its chat_number; a locked one shakes, plays the lock sound. */
    @Test
    public void chatList() {
        // Sound effects are turned on so the lock sound is actually played. Two unlocked chats
        // make rows 0 and 1 open and row 2 locked.
        app.getSharedPreferences("preferences", 0).edit().putBoolean("key_sound_effects", true).putInt("key_unlocked_chats", 2).commit();
        MainActivity main = start();
        ViewGroup rows = main.findViewById(R.id.llChallenges);
        View open = rows.getChildAt(1), locked = rows.getChildAt(2);
        assertEquals(3, rows.getChildCount());
        // The title shows the chat one-based ("2 ➤ …") while row index 1 is the second chat.
        assertEquals("2 ➤ Leo's lost dog", ((TextView) open.findViewById(R.id.tvChallenge)).getText().toString());
        assertEquals(R.drawable.unlock, shadowOf(((ImageView) open.findViewById(R.id.ivLock)).getDrawable()).getCreatedFromResId());
        open.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The extra is zero-based: the row at index 1 sends chat_number 1.
        assertEquals(1, chat.getIntExtra("chat_number", -1));
        locked.performClick();
        // A locked row gets a shake animation and the lock sound, and it starts no activity.
        assertNotNull(locked.getAnimation());
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.lock));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Nav icon opens the drawer; Settings, Share (chooser with the app link); it closes. */
    @Test
    public void drawer() {
        MainActivity main = start();
        ViewGroup nav = main.findViewById(R.id.nav_view);
        // The toolbar's navigation button has no id, so the test reads it from the Toolbar's
        // private mNavButtonView field.
        View icon = ReflectionHelpers.getField(main.findViewById(R.id.toolbar), "mNavButtonView");
        icon.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(nav));
        // The first drawer entry opens SettingsActivity and closes the drawer.
        nav.getChildAt(0).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DrawerLayout.isDrawerOpen(nav));
        icon.performClick();
        nav.getChildAt(1).performClick();
        // Share starts a chooser, so the share intent sits in EXTRA_INTENT. Its text ends with the
        // app's store details path.
        assertTrue(shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=info.syviren.chat.master"));
        assertFalse(DrawerLayout.isDrawerOpen(nav));
    }

    /** The first launch sets the alarm and saves key_first_execution false; the next one sets none. */
    @Test
    public void firstRun() {
        start();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // getNextScheduledAlarm also removes that alarm, so the peek after the second launch sees
        // only alarms set by that launch.
        assertNotNull(alarms.getNextScheduledAlarm());
        assertFalse(app.getSharedPreferences("preferences", 0).getBoolean("key_first_execution", true));
        TestApp.reset();
        start();
        // The second launch, after key_first_execution was saved false, schedules no alarm.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    /** Notifications off: the third launch asks; OK asks for permission; Cancel + "don't show again" ends it. */
    @Test
    public void notificationsDialog() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        start();
        // The first two launches with notifications off show no dialog.
        start();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK closes the dialog and requests POST_NOTIFICATIONS.
        dialog.findViewById(R.id.btAceptar).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // A fourth launch asks again, because OK did not turn the prompt off.
        start();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Ticking "don't show again" before Cancel ends the prompt.
        dialog.findViewById(R.id.cbDontShowAgain).performClick();
        dialog.findViewById(R.id.btCancelar).performClick();
        assertFalse(dialog.isShowing());
        start();
        // The latest dialog is still the old one, so the fifth launch created no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /** The loader chain shows the test ad in banner_container; a failed load hides it. */
    @Test
    public void nativeBanner() {
        ViewGroup banner = start().findViewById(R.id.banner_container);
        // The test ad's headline is the first child of banner_container.
        assertEquals("Test ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // A failed load given straight to the listener sets the container to GONE.
        new NativeBannerAdListener(new NativeBanner("", banner)).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
