// Stand-in for Google Mobile Ads SDK's native ad loader: fills any non-empty unit with a test native ad.
package t3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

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
                target.listener.a.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            }
        });
    }
}
