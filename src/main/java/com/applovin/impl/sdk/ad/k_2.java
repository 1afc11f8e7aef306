package com.applovin.impl.sdk.ad;

import android.content.Intent;

import app.ads.interstitial.InterstitialHelper;

import info.syviren.chat.master.LoadingActivity;
import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.R;

/**
 * Runs once the ad networks are ready: makes the interstitial helper and leaves the loading
 * screen for the main screen.
 */
public final class k_2 implements InterstitialHelper.InterstitialListener {
    public final LoadingActivity activity;

    public k_2(LoadingActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        LoadingActivity loadingActivity = this.activity;
        MainActivity.appState = new InterstitialHelper(loadingActivity,
                loadingActivity.getString(R.string.applovin_interstitial),
                loadingActivity.getString(R.string.admob_interstitial));
        loadingActivity.startActivity(new Intent(loadingActivity, MainActivity.class));
        loadingActivity.finish();
    }
}
