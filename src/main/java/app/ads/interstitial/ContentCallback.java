/*
 * Attached to each loaded AdMob interstitial, this callback clears the helper's loaded flag once
 * the ad is shown or fails to show. That stops show from choosing the ad again and lets loadAd
 * fetch another.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ContentCallback extends FullScreenContentCallback {
    public final InterstitialHelper owner;

    public ContentCallback(InterstitialHelper interstitialHelper) {
        this.owner = interstitialHelper;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.owner.admobLoaded = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.admobLoaded = false;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.admobLoaded = false;
        // Only dismissal drops the reference, so between showing and dismissal admobAd is still
        // set while admobLoaded is already false.
        this.owner.admobAd = null;
    }
}
