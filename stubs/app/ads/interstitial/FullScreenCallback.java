// Stand-in for Google Mobile Ads SDK FullScreenContentCallback: hears a full-screen ad being shown and closed.
package app.ads.interstitial;

import app.ads.common.AdError;

public abstract class FullScreenCallback {

    public void onShown() {
    }

    public void onShowFailed(AdError e) {
    }

    public void onDismissed() {
    }
}
