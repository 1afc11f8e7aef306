package info.syviren.chat.master;

import android.content.Intent;

import app.ads.interstitial.InterstitialHelper;

/**
 * Runs once the ad networks are ready: makes the interstitial helper and leaves the loading
 * screen for the main screen.
 */
public final class AdsReadyListener implements InterstitialHelper.InterstitialListener {
    public final LoadingActivity activity;

    public AdsReadyListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        MainActivity.interstitialHelper = new InterstitialHelper(activity,
                activity.getString(R.string.applovin_interstitial),
                activity.getString(R.string.admob_interstitial));
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
