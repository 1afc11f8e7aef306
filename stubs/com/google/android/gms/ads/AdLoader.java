// Stand-in for Google Mobile Ads SDK AdLoader: hands a request to the loader it was built with.
package com.google.android.gms.ads;

import android.content.Context;

import t3.c3_2;

public final class AdLoader {
    private final c3_2 loader;

    public AdLoader(Context c, c3_2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest r) {
        loader.a(r);
    }
}
