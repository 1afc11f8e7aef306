// Stand-in for Google Mobile Ads SDK's client holder: the one shared ad client.
package com.google.android.gms.ads.internal.client;

public final class AdClientHolder {
    public static final AdClientHolder instance = new AdClientHolder();
    public final AdClient client = new AdClient();

    private AdClientHolder() {
    }
}
