// Stand-in for AppLovin MAX SDK MaxInterstitialAd: fills any non-empty unit with a test ad; showing draws nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Results are posted to the main looper; showAd clears ready, so another show needs a fresh load.
 */
public final class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The Context goes unused here.
     */
    public MaxInterstitialAd(String adUnitId, Context c) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener l) {
        this.listener = l;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean filled = adUnitId != null && !adUnitId.isEmpty();
            ready = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded(this);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The test ad counts as displayed and hidden at once; it is used up. */
    public void showAd(Activity a) {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(this);
                listener.onAdHidden(this);
            }
        });
    }
}
