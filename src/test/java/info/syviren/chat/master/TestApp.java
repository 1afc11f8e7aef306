package info.syviren.chat.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import app.ads.AdSdkManager;
import app.ads.interstitial.InterstitialHelper;
import app.ui.Preferences;
import app.ui.SoundPlayer;
import info.syviren.chat.master.appopenads.MyApplication;

/** Test helpers: the app's static state back to a fresh start, and the main looper run on. */
public final class TestApp {
    /** Robolectric gives each test a new application, but the app's static fields live on. */
    public static void reset() {
        Preferences.initialized = false;
        Preferences.sharedPreferences = null;
        Preferences.firstExecution = true;
        Preferences.soundEffectsEnabled = true;
        Preferences.notificationsEnabled = true;
        Preferences.unlockedChats = 1;
        Preferences.savedChatNumber = 0;
        SoundPlayer.context = null;
        SoundPlayer.soundPool = null;
        InterstitialHelper.admobReady = false;
        InterstitialHelper.applovinReady = false;
        InterstitialHelper.listener = null;
        InterstitialHelper.preferAdmob = null;
        InterstitialHelper.adRequest = null;
        InterstitialHelper.mediationMode = "only_admob";
        MainActivity.interstitialHelper = null;
        MainActivity.challengeCount = 0;
        MyApplication.adSdkManager = null;
        AdSdkManager.adsEnabled = true;
        androidx.appcompat.app.AppCompatDelegate.sDefaultNightMode = -100;
    }

    /** Runs the main looper, its delayed tasks included, for the given time. */
    public static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (up to 5 s) for a background thread's work to start an activity from the given one. */
    public static Intent waitForStart(Activity from) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }
}
