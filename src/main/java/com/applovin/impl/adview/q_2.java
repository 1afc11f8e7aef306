package com.applovin.impl.adview;

import app.config.ConfigLoader;

import info.syviren.chat.master.LoadingActivity;

import loaders.LoadCallback;

/**
 * The loading thread: keeps the loading screen up for a second, then starts the ads on the UI
 * thread with ConfigLoader's settings.
 */
public final class q_2 implements Runnable {
    public final LoadingActivity activity;
    public final int kind;
    public final LoadCallback callback;

    public q_2(LoadingActivity activity, int kind, LoadCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        LoadingActivity loadingActivity = this.activity;
        loadingActivity.runOnUiThread(() ->
                LoadingActivity.initAds(loadingActivity, ConfigLoader.consent, ConfigLoader.mediationMode));
    }
}
