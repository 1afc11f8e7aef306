package app.ads;

import app.ads.init.AdapterSource;
import app.ads.init.InitListener;

import info.syviren.chat.master.appopenads.MyApplication;

/**
 * Creates the app-open ad manager once the ad SDK has started.
 */
public final class AdSdkInitListener implements InitListener {
    public final MyApplication application;

    public AdSdkInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onInitComplete(AdapterSource adapterSource) {
        MyApplication.initAds(application);
    }
}
