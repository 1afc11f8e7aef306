// Stand-in for Google Mobile Ads SDK's ad client: makes native loader builders.
package com.google.android.gms.ads.internal.client;

public final class AdClient {

    public AdLoaderBuilder newAdLoaderBuilder(String adUnitId) {
        return new AdLoaderBuilder(adUnitId);
    }
}
