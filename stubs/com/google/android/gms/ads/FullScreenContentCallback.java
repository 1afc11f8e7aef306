// Stand-in for Google Mobile Ads SDK FullScreenContentCallback: hears a full-screen ad being shown and closed.
package com.google.android.gms.ads;


public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError e) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
