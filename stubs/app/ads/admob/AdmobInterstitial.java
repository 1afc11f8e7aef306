// Stand-in for Google Mobile Ads SDK InterstitialAd: fills any non-empty unit with a test ad; showing draws nothing.
package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.common.AdRequest;
import app.ads.common.LoadError;
import app.ads.interstitial.FullScreenCallback;

public final class AdmobInterstitial {
    public final String adUnitId;
    private FullScreenCallback callback;

    public AdmobInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context c, String adUnitId, AdRequest r, AdmobLoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                cb.onFailedToLoad(new LoadError(3, "No fill"));
            } else {
                cb.onLoaded(new AdmobInterstitial(adUnitId));
            }
        });
    }

    public void setContentCallback(FullScreenCallback cb) {
        this.callback = cb;
    }

    /** The test ad counts as shown and closed at once. */
    public void show(Activity a) {
        FullScreenCallback cb = callback;
        if (cb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            cb.onShown();
            cb.onDismissed();
        });
    }
}
