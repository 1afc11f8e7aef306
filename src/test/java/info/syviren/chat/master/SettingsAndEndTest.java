/*
 * Drives the settings screen, the end screen and its rating dialog through their views under
 * Robolectric, and checks what they save, schedule or start. Helpers find views by their string
 * resource, start a fresh activity on each call and run the main looper for set times, so delayed
 * UI such as the end buttons, dialogs and the permission bar appears on schedule. Each test first
 * resets the app's static state. Several reset it again partway and open a new screen, to prove a
 * choice came from the saved preferences rather than from memory.
 */
package info.syviren.chat.master;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.content.DialogInterface.*;
import static android.content.Intent.*;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_DISMISS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import app.ui.*;
import info.syviren.chat.master.notifications.BroadcastReceiverNotification;
import info.syviren.chat.master.theend.TheEndActivity;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Settings, the end screen and the rating dialog, driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndEndTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same file the tests seed before a screen starts and read back to check what switches and
     * dialogs saved.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("preferences", 0);

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /**
     * Collects the window's views whose text contains the string, case ignored, and returns the
     * first; with no match get(0) throws and the test fails.
     */
    private static View view(Activity a, int text) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, a.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    private static SettingsActivity settings() {
        return Robolectric.setupActivity(SettingsActivity.class);
    }

    /**
     * Starts a new settings screen on each call, so a call after a reset shows the state loaded
     * from preferences.
     */
    private static Switch sw(int id) {
        return settings().findViewById(id);
    }

    /**
     * The end screen's buttons only become visible after 2000 ms (see the pause test), so tests
     * wait that long before clicking them.
     */
    private static TheEndActivity end() {
        TheEndActivity e = Robolectric.setupActivity(TheEndActivity.class);
        TestApp.runFor(2000);
        return e;
    }

    private static Dialog rate(Activity e, int stars) {
        view(e, R.string.rate).performClick();
        // The dialog is posted to the main looper, so the looper runs once before the latest
        // dialog is fetched.
        TestApp.runFor(0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        return d;
    }

    private ShadowAlarmManager.ScheduledAlarm alarm() {
        // Null when no alarm is scheduled, which the cancel check relies on.
        return shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    }

    @Test
    public void settingsVersionAndBack() {
        SettingsActivity s = settings();
        // The version field shows the app name, a line break, then the version name.
        assertEquals(s.getString(R.string.app_name) + "\n1.8", ((TextView) s.findViewById(R.id.tvVersion)).getText().toString());
        view(s, R.string.back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void soundSwitchSavesAndPlaysWhenOn() {
        Switch sw = sw(R.id.swSoundEffects);
        // After a reset sound is on, so the first click turns it off and the second turns it back
        // on, which plays any of the three right-answer sounds.
        sw.performClick();
        sw.performClick();
        TestApp.runFor(200);
        ShadowSoundPool pool = shadowOf(SoundPlayer.soundPool);
        assertTrue(pool.wasResourcePlayed(R.raw.right_answer_1) || pool.wasResourcePlayed(R.raw.right_answer_2) || pool.wasResourcePlayed(R.raw.right_answer_3));
        // Turning it off, then a reset and a new screen, shows that the off state was saved.
        sw.performClick();
        TestApp.reset();
        assertFalse(sw(R.id.swSoundEffects).isChecked());
    }

    @Test
    public void notificationSwitchSetsAndCancelsAlarm() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        Switch sw = sw(R.id.swNotifications);
        // Off, then on; turning on sets a daily repeating alarm aimed at the notification
        // receiver.
        sw.performClick();
        sw.performClick();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm().interval);
        assertEquals(BroadcastReceiverNotification.class.getName(), shadowOf(alarm().operation).getSavedIntent().getComponent().getClassName());
        sw.performClick();
        assertNull(alarm());
        TestApp.reset();
        assertFalse(sw(R.id.swNotifications).isChecked());
    }

    /** Back off, with a snackbar that goes by itself or on the dismiss action. */
    @Test
    public void notificationSwitchNeedsPermission() {
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS);
        Switch sw = sw(R.id.swNotifications);
        Activity s = (Activity) sw.getContext();
        sw.performClick();
        sw.performClick();
        // getBoolean defaults to true here, so false proves the off state was written and not just
        // absent.
        assertFalse(sw.isChecked() || prefs.getBoolean("key_notification", true));
        // The need-permission text sits in the bar, so its parent is the bar itself.
        View bar = (View) view(s, R.string.need_permission).getParent();
        // Insets.of takes left, top, right and bottom, so the bar's bottom margin takes the bottom
        // system inset, 3.
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 0, 2, 3)).build());
        assertEquals(3, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
        // By 3100 ms the bar has left its parent without any action.
        TestApp.runFor(3100);
        assertNull(bar.getParent());
        // Another click tries to turn notifications on again and brings up a new bar.
        sw.performClick();
        bar = (View) view(s, R.string.need_permission).getParent();
        assertTrue(bar.createAccessibilityNodeInfo().isDismissable());
        assertTrue(bar.performAccessibilityAction(ACTION_DISMISS, null));
        TestApp.runFor(100);
        assertNull(bar.getParent());
    }

    @Test
    public void deleteAchievementsInSettingsAndEnd() {
        for (int screen = 0; screen < 2; screen++) {
            TestApp.reset();
            // Three unlocked chats are saved so that a delete can be seen going back to 1.
            prefs.edit().putBoolean("key_sound_effects", true).putInt("key_unlocked_chats", 3).commit();
            Activity a = screen == 0 ? settings() : end();
            // Negative comes first, and the count check at the top of the loop proves cancelling
            // kept it at 3; positive then deletes.
            for (int button : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
                assertEquals(3, Preferences.unlockedChats);
                view(a, R.string.delete_achievements).performClick();
                ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
                TestApp.runFor(0);
            }
            // Reset and reload, so the 1 comes from the saved preferences and not from the live
            // static.
            TestApp.reset();
            Preferences.load(app);
            assertEquals(1, Preferences.unlockedChats);
        }
    }

    @Test
    public void endButtonsAppearAfterPauseAndBackCloses() {
        TheEndActivity e = Robolectric.setupActivity(TheEndActivity.class);
        View buttons = e.findViewById(R.id.rlContainer);
        // The buttons stay invisible at 1900 ms and show at 2000 ms.
        TestApp.runFor(1900);
        assertEquals(View.INVISIBLE, buttons.getVisibility());
        TestApp.runFor(100);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        view(e, R.string.back).performClick();
        assertTrue(e.isFinishing());
    }

    @Test
    public void endShareOpensChooser() {
        TheEndActivity e = end();
        view(e, R.string.share).performClick();
        // The share goes through a chooser; the text of the intent wrapped inside ends with the
        // app's id query.
        assertTrue(shadowOf(e).getNextStartedActivity().<Intent>getParcelableExtra(EXTRA_INTENT).getStringExtra(EXTRA_TEXT).endsWith("?id=" + e.getPackageName()));
    }

    @Test
    public void rateFiveStarsOpensStoreAppOrWeb() {
        TheEndActivity e = end();
        String web = "https://play.google.com/store/apps/details?id=" + e.getPackageName();
        Dialog d = rate(e, 5);
        d.findViewById(R.id.btEnviar).performClick();
        assertFalse(d.isShowing());
        // Robolectric starts any intent by default, so the market link opens here.
        assertEquals("market", shadowOf(e).getNextStartedActivity().getScheme());
        // With activity checks on and only the web URL resolvable, the market link cannot start
        // and the web page opens instead.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        rate(e, 5).findViewById(R.id.btEnviar).performClick();
        assertEquals(web, shadowOf(e).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateLowAsksThenMailsAsManyStars() {
        TheEndActivity e = end();
        Dialog d = rate(e, 3);
        d.findViewById(R.id.btEnviar).performClick();
        // With fewer than five stars, a follow-up alert appears only at 3000 ms, not at 2900.
        TestApp.runFor(2900);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        TestApp.runFor(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        TestApp.runFor(0);
        assertFalse(d.isShowing());
        // The mail intent sits inside a chooser; its subject ends with one star per rating, three
        // here.
        Intent mail = shadowOf(e).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
        assertTrue(mail.getStringExtra(EXTRA_SUBJECT).endsWith(": ★★★"));
    }

    @Test
    public void rateCancelAndNotNowClose() {
        TheEndActivity e = end();
        // Both the cancel and the not-now buttons close the dialog.
        for (int id : new int[] {R.id.btCancelar, R.id.btAhoraNo}) {
            Dialog d = rate(e, 1);
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
        }
    }
}
