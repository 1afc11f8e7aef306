/*
 * Runs when the Google Mobile Ads SDK finishes initializing: it marks AdMob ready in the helper's
 * shared static state, then asks the helper to check whether its ready callback can fire.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        InterstitialHelper.admobReady = true;
        InterstitialHelper.notifyReady();
    }
}
