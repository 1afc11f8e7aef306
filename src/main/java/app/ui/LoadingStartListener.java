/*
 * When startup calls back, starts loading for the held LoadingActivity on a new thread.
 */
package app.ui;

import info.syviren.chat.master.LoadingActivity;

import loaders.LoadCallback;
import startup.LoadingRunnable;
import startup.StartupHelper;

public final class LoadingStartListener implements StartupHelper.Callback {
    public final LoadingActivity activity;

    public LoadingStartListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startLoading(boolean correct) {
        LoadCallback callback = new LoadCallback() {};
        // A new thread keeps the LoadingRunnable work off the calling thread. The callback passed
        // to it overrides nothing.
        new Thread(new LoadingRunnable(activity, 2, callback)).start();
    }
}
