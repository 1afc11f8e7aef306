// Stand-in for Google Mobile Ads SDK's native loader builder: collects the listeners, then builds the loader.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

/**
 * Here no method can actually throw RemoteException, though all three declare it.
 */
public final class AdLoaderBuilder {
    private final String adUnitId;
    private NativeAdLoadedListenerWrapper loaded;
    private AdListenerWrapper listener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdLoadedListenerWrapper l) throws RemoteException {
        this.loaded = l;
    }

    public void withAdListener(AdListenerWrapper l) throws RemoteException {
        this.listener = l;
    }

    public NativeAdLoader build() throws RemoteException {
        return new NativeAdLoader(new NativeAdLoaderTarget(adUnitId, loaded, listener));
    }
}
