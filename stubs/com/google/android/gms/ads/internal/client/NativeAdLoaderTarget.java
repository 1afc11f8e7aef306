// Stand-in for Google Mobile Ads SDK's native loader target: the unit and listeners a load reports to; empty when building failed.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

public final class NativeAdLoaderTarget {
    public final String adUnitId;
    public final NativeAdLoadedListenerWrapper loaded;
    public final AdListenerWrapper listener;

    public NativeAdLoaderTarget() {
        this(null, null, null);
    }

    public NativeAdLoaderTarget(String adUnitId, NativeAdLoadedListenerWrapper loaded, AdListenerWrapper listener) {
        this.adUnitId = adUnitId;
        this.loaded = loaded;
        this.listener = listener;
    }
}
