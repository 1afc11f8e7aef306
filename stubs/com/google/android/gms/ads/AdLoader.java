// Stand-in for Google Mobile Ads SDK AdLoader: hands a request to the loader it was built with.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.NativeAdLoader;

public final class AdLoader {
    private final NativeAdLoader loader;

    public AdLoader(Context c, NativeAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest r) {
        loader.loadAd(r);
    }
}
