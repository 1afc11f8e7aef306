package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import app.ads.admob.AdmobInterstitial;
import app.ads.admob.AdmobLoadCallback;
import app.ads.common.AdRequest;
import app.ads.common.LoadError;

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
    private AdmobInterstitial appOpenAd;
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
        AdmobInterstitial.load(application, application.getString(R.string.admob_app_open),
                new AdRequest(new AdRequest.Builder()), new AdmobLoadCallback() {
                    @Override
                    public void onLoaded(Object ad) {
                        loading = false;
                        appOpenAd = (AdmobInterstitial) ad;
                    }

                    @Override
                    public void onFailedToLoad(LoadError error) {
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
