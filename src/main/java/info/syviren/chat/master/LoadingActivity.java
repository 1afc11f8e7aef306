package info.syviren.chat.master;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Random;

import app.ads.interstitial.InterstitialHelper;
import app.config.ConfigLoader;
import app.ui.BaseActivity;
import app.ui.LoadingStartListener;
import app.ui.SoundPlayer;

public class LoadingActivity extends BaseActivity {

    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Force night mode off and update every active delegate
        if (AppCompatDelegate.sDefaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.sDefaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
            // Delegates are held weakly; entries already collected return null and are skipped.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                Iterator<WeakReference<AppCompatDelegate>> iterator = AppCompatDelegate.sActivityDelegates.iterator();
                while (iterator.hasNext()) {
                    AppCompatDelegate delegate = iterator.next().get();
                    if (delegate != null) {
                        delegate.applyDayNight();
                    }
                }
            }
        }

        // The mode switch above runs before super.onCreate, so the value is already MODE_NIGHT_NO
        // when the base activity is created.
        super.onCreate(savedInstanceState);
        SoundPlayer.loadSounds(this);
        contentContainer.addView(inflater.inflate(R.layout.activity_loading, null));
        contentContainer.setBackgroundColor(Color.BLACK);
        ConfigLoader.load(this, new LoadingStartListener(this));

    }

    /**
     * mediationMode must not be null, because equals is called on it directly. Both SDKs start for
     * "admob_applovin", "applovin_admob" and "alternate". "ads_off" and any unknown mode skip init
     * and call listener.onReady() at once.
     */
    public static void initAds(LoadingActivity activity, boolean consent, String mediationMode) {
        String appLovinSdkKey = activity.getString(R.string.appLovinSDKKey);

        AdsReadyListener listener = new AdsReadyListener(activity);

        InterstitialHelper.mediationMode = mediationMode;

        InterstitialHelper.listener = listener;

        if (mediationMode.equals("alternate")) {
            // This is chosen once per call. Only "alternate" sets preferAdmob; other modes keep
            // its previous value.
            InterstitialHelper.preferAdmob = new Random().nextBoolean();
        }

        if (InterstitialHelper.mediationMode.equals("only_applovin")) {
            InterstitialHelper.initAppLovin(activity, appLovinSdkKey, consent);
        } else if (InterstitialHelper.mediationMode.equals("only_admob")) {
            InterstitialHelper.initAdmob(activity, consent);
        } else if (InterstitialHelper.mediationMode.equals("admob_applovin") ||
                InterstitialHelper.mediationMode.equals("applovin_admob") || InterstitialHelper.mediationMode.equals("alternate")) {
            InterstitialHelper.initAdmob(activity, consent);
            InterstitialHelper.initAppLovin(activity,
                    activity.getString(R.string.appLovinSDKKey), consent);
        } else if (InterstitialHelper.mediationMode.equals("ads_off")) {
            listener.onReady();
        } else {
            listener.onReady();
        }
    }
}
