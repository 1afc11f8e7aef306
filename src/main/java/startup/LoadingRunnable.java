package startup;

import app.config.ConfigLoader;

import info.syviren.chat.master.LoadingActivity;

import loaders.LoadCallback;

/**
 * The loading thread: keeps the loading screen up for a second, then starts the ads on the UI
 * thread with ConfigLoader's settings.
 */
public final class LoadingRunnable implements Runnable {
    public final LoadingActivity activity;
    public final int kind;
    public final LoadCallback callback;

    public LoadingRunnable(LoadingActivity activity, int kind, LoadCallback callback) {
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
        activity.runOnUiThread(() ->
                LoadingActivity.initAds(activity, ConfigLoader.consent, ConfigLoader.mediationMode));
    }
}
