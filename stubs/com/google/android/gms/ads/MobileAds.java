// Stand-in for Google Mobile Ads SDK MobileAds: initialization reports one ready adapter on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.ads.init.Adapter;
import app.ads.init.AdapterSource;
import app.ads.init.InitListener;

public final class MobileAds {

    /** MobileAds.initialize: there is nothing to start, so the listener just hears back. */
    public static void a(Context c, InitListener l) {
        final Map<String, Adapter> adapters = new HashMap<>();
        adapters.put("com.google.android.gms.ads.MobileAds", new Adapter() {});
        AdapterSource source = new AdapterSource() {
            @Override
            public Map<String, Adapter> getAdapters() {
                return adapters;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> l.onInitComplete(source));
    }
}
