// Stand-in for Google Mobile Ads SDK MobileAds: initialization reports one ready adapter on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    /** MobileAds.initialize: there is nothing to start, so the listener just hears back. */
    public static void initialize(Context c, OnInitializationCompleteListener l) {
        final Map<String, AdapterStatus> adapters = new HashMap<>();
        adapters.put("com.google.android.gms.ads.MobileAds", new AdapterStatus() {});
        InitializationStatus source = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return adapters;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> l.onInitializationComplete(source));
    }
}
