/*
 * Sets InterstitialHelper's shared applovinReady flag when the AppLovin SDK finishes initializing,
 * then calls notifyReady so the helper can check its other conditions.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import app.ads.interstitial.InterstitialHelper;

/**
 * AppLovin's init listener: marks AppLovin ready and lets InterstitialHelper check the rest.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public AppLovinInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration) {
        // Set first, so the flag is already true when notifyReady runs.
        InterstitialHelper.applovinReady = true;
        InterstitialHelper.notifyReady();
    }
}
