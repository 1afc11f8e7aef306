// Stand-in for Google Mobile Ads SDK's native ad loader: fills any non-empty unit with a test native ad.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The request is ignored and no network is used; any non-empty unit yields a native ad headed
 * "Test ad".
 */
public final class NativeAdLoader {
    private final NativeAdLoaderTarget target;

    public NativeAdLoader(NativeAdLoaderTarget target) {
        this.target = target;
    }

    public void loadAd(AdRequest r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target.adUnitId != null && !target.adUnitId.isEmpty()) {
                if (target.loaded != null && target.loaded.listener != null) {
                    target.loaded.listener.onNativeAdLoaded(new NativeAd("Test ad"));
                }
            } else if (target.listener != null && target.listener.adListener != null) {
                target.listener.adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            }
        });
    }
}
