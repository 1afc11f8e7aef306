/*
 * Callback for the ad SDK's initialization: when the SDK reports completion, it passes the
 * application it was built with to MyApplication.initAds, so ad setup waits until the SDK has
 * started.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import info.syviren.chat.master.appopenads.MyApplication;

/**
 * Creates the app-open ad manager once the ad SDK has started.
 */
public final class AdSdkInitListener implements OnInitializationCompleteListener {
    public final MyApplication application;

    public AdSdkInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The initialization status is not inspected; setup runs whatever it reports.
        MyApplication.initAds(application);
    }
}
