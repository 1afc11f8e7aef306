/*
 * Listens to the AppLovin MAX interstitial that InterstitialHelper creates in its two-network
 * modes. Every callback is empty except load failure, which in those modes asks the owning helper
 * to load an AdMob interstitial instead, passing the loading activity kept as context.
 */
package app.ads.interstitial;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import info.syviren.chat.master.LoadingActivity;

public final class AdLoadListener implements MaxAdListener {
    public final Context context;
    public final InterstitialHelper owner;

    public AdLoadListener(InterstitialHelper interstitialHelper, LoadingActivity loadingActivity) {
        this.owner = interstitialHelper;
        this.context = loadingActivity;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // These are the same three modes in which the constructor attaches this listener, but the
        // static mode is read again here when the failure arrives.
        if (InterstitialHelper.mediationMode.equals("applovin_admob") || InterstitialHelper.mediationMode.equals("admob_applovin") || InterstitialHelper.mediationMode.equals("alternate")) {
            this.owner.loadAd(this.context);
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }
}
