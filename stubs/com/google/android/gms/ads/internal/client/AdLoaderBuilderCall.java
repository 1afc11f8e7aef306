// Stand-in for Google Mobile Ads SDK's AdLoader.Builder setup call: asks the client for a loader builder.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.MediationAdapterCreator;

public final class AdLoaderBuilderCall {
    private final AdClient client;
    private final String adUnitId;

    public AdLoaderBuilderCall(AdClient client, Context c, String adUnitId, MediationAdapterCreator adapters) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public Object call(Context c, boolean b) {
        return client.newAdLoaderBuilder(adUnitId);
    }
}
