package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashSet;
import java.util.Set;

import info.syviren.chat.master.R;
import info.syviren.chat.master.appopenads.MyApplication;

/**
 * Holds one app-open ad and shows it when the app comes back to the foreground.
 */
public final class AdSdkManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Cleared before leaving the app on purpose (sharing), so the return skips one ad.
     */
    public static boolean adsEnabled = true;
    private final MyApplication application;
    private final Set<Activity> startedActivities = new HashSet<>();
    private Activity currentActivity;
    private boolean wentToBackground;
    private InterstitialAd appOpenAd;
    private boolean loading;

    public AdSdkManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        if (appOpenAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(application, application.getString(R.string.admob_app_open),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        loading = false;
                        appOpenAd = (InterstitialAd) ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The started count goes 0 -> 1: the app is back, unless this is the very first start.
        if (startedActivities.isEmpty() && wentToBackground) {
            wentToBackground = false;
            if (adsEnabled && appOpenAd != null) {
                appOpenAd.show(currentActivity);
                appOpenAd = null;
            } else {
                adsEnabled = true;
            }
            loadAd();
        }
        startedActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only activities started since registration count, so one stopped before then (or a
        // rotation's stop and restart) is not taken for leaving the app.
        if (startedActivities.remove(activity) && startedActivities.isEmpty()
                && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
