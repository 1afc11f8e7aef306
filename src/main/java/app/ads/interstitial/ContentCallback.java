package app.ads.interstitial;

import app.ads.common.AdError;

/**
 * Clears the loaded flag once the AdMob ad is shown, fails to show or is dismissed, so loadAd can
 * fetch another.
 */
public final class ContentCallback extends FullScreenCallback {
    public final InterstitialHelper owner;

    public ContentCallback(InterstitialHelper interstitialHelper) {
        this.owner = interstitialHelper;
    }

    @Override
    public final void onShown() {
        this.owner.admobLoaded = false;
    }

    @Override
    public final void onShowFailed(AdError adError) {
        this.owner.admobLoaded = false;
    }

    @Override
    public final void onDismissed() {
        InterstitialHelper interstitialHelper = this.owner;
        interstitialHelper.admobLoaded = false;
        // Only dismissal also drops the ad object itself.
        interstitialHelper.admobAd = null;
    }
}
