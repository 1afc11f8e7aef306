// Stand-in for Google Mobile Ads SDK's native ad loader: fills any non-empty unit with a test native ad.
package t3;

import android.os.Handler;
import android.os.Looper;

import app.ads.common.AdRequest;
import app.ads.common.LoadError;
import n3.NativeAd;

public final class c3_2 {
    private final d3_2 target;

    public c3_2(d3_2 target) {
        this.target = target;
    }

    public void a(AdRequest r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target.adUnitId != null && !target.adUnitId.isEmpty()) {
                if (target.loaded != null && target.loaded.a != null) {
                    target.loaded.a.onNativeAdLoaded(new NativeAd("Test ad"));
                }
            } else if (target.listener != null && target.listener.a != null) {
                target.listener.a.onAdFailedToLoad(new LoadError(3, "No fill"));
            }
        });
    }
}
