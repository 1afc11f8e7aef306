package app.ui;

import com.applovin.impl.adview.q_2;

import info.syviren.chat.master.LoadingActivity;

import loaders.LoadCallback;
import startup.StartupHelper;

public final class LoadingStartListener implements StartupHelper.Callback {
    public final LoadingActivity activity;

    public LoadingStartListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startLoading(boolean correct) {
        LoadingActivity loadingActivity = this.activity;
        LoadCallback callback = new LoadCallback() {};
        new Thread(new q_2(loadingActivity, 2, callback)).start();
    }
}
