package app.ads;

import static info.syviren.chat.master.TestApp.runFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.interstitial.InterstitialHelper;
import info.syviren.chat.master.LoadingActivity;
import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.TestApp;
import info.syviren.chat.master.appopenads.MyApplication;

/** Startup in every mediation mode, interstitials and the app-open ad, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    LoadingActivity loading;

    @Before
    public void setUp() {
        TestApp.reset();
        loading = Robolectric.buildActivity(LoadingActivity.class).get();
    }

    InterstitialHelper helper(String mode, String applovinUnit, String admobUnit) {
        InterstitialHelper.mediationMode = mode;
        return new InterstitialHelper(loading, applovinUnit, admobUnit);
    }

    /** "A" while an AdMob ad is held, "L" while AppLovin's is ready. */
    static String held(InterstitialHelper h) {
        return (h.admobAd == null ? "-" : "A") + (h.applovinAd != null && h.applovinAd.isReady() ? "L" : "-");
    }

    /** The application's ad init reaches MyApplication.initAds, which makes the AdSdkManager. */
    @Test
    public void appInitMakesAdSdkManager() {
        runFor(0);
        assertNotNull(MyApplication.adSdkManager);
    }

    /** initAds in every mode waits for the networks it needs, then opens MainActivity with their helper. */
    @Test
    public void everyModeReachesMainActivity() {
        String[] modes = {"only_admob", "only_applovin", "admob_applovin", "applovin_admob", "alternate", "ads_off", "other"};
        for (int i = 0; i < modes.length; i++) {
            TestApp.reset();
            LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).get();
            LoadingActivity.initAds(a, false, modes[i]);
            assertEquals(modes[i], i > 4, shadowOf(a).peekNextStartedActivity() != null);
            runFor(0);
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertTrue(a.isFinishing());
            assertEquals(modes[i], i > 0 && i < 5, MainActivity.interstitialHelper.applovinAd != null);
            assertEquals(modes[i], i != 1 && i < 5, MainActivity.interstitialHelper.adUnitId != null);
        }
    }

    /** With both loaded, show() uses up the ad of the network the mode puts first, the next show the other;
     *  a shown AdMob ad is cleared, so it loads again. */
    @Test
    public void showUsesTheModesFirstNetwork() {
        String[][] rows = {{"only_admob", "A-", "--"}, {"only_applovin", "-L", "--"}, {"admob_applovin", "AL", "-L"},
                {"applovin_admob", "AL", "A-"}, {"alternate", "AL", "-L"}, {"alternate", "AL", "A-"}};
        for (int i = 0; i < rows.length; i++) {
            InterstitialHelper.preferAdmob = i == 4;
            InterstitialHelper h = helper(rows[i][0], "max", "admob");
            h.loadAd(loading);
            if (h.applovinAd != null) h.applovinAd.loadAd();
            runFor(0);
            assertEquals(rows[i][0], rows[i][1], held(h));
            h.show(loading);
            runFor(0);
            assertEquals(rows[i][0], rows[i][2], held(h));
            h.show(loading);
            runFor(0);
            assertEquals(rows[i][0], "--", held(h));
            h.loadAd(loading);
            runFor(0);
            assertEquals(rows[i][0], i == 1 ? "--" : "A-", held(h));
        }
    }

    /** A failed AdMob load falls back to AppLovin in admob_applovin and alternate, not in applovin_admob;
     *  a failed AppLovin load falls back to AdMob there. */
    @Test
    public void failedLoadFallsBackToTheOtherNetwork() {
        for (String mode : new String[] {"admob_applovin", "alternate", "applovin_admob"}) {
            InterstitialHelper h = helper(mode, "max", "");
            h.loadAd(loading);
            runFor(0);
            assertEquals(mode, mode.startsWith("applovin") ? "--" : "-L", held(h));
        }
        InterstitialHelper h = helper("applovin_admob", "", "admob");
        h.applovinAd.loadAd();
        runFor(0);
        assertEquals("A-", held(h));
    }

    /** The app-open ad loads with MainActivity, shows (and reloads) when the app comes back, but not after sharing. */
    @Test
    public void appOpenAdShowsOnReturnExceptAfterShare() throws Exception {
        runFor(0);
        Field ad = AdSdkManager.class.getDeclaredField("appOpenAd");
        ad.setAccessible(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(ad.get(MyApplication.adSdkManager));
        main.pause().stop().restart().resume();
        assertNull(ad.get(MyApplication.adSdkManager));
        runFor(0);
        Object held = ad.get(MyApplication.adSdkManager);
        assertNotNull(held);
        MainActivity.shareApp(main.get());
        main.pause().stop().restart().resume();
        assertSame(held, ad.get(MyApplication.adSdkManager));
        assertTrue(AdSdkManager.adsEnabled);
        main.pause().stop().restart().resume();
        assertNull(ad.get(MyApplication.adSdkManager));
    }
}
