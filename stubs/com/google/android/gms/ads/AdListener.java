// Stand-in for Google Mobile Ads SDK AdListener: hears a failed native ad load.
package com.google.android.gms.ads;


public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
