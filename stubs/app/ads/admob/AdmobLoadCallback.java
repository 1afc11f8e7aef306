// Stand-in for Google Mobile Ads SDK InterstitialAdLoadCallback: hears whether a load was filled.
package app.ads.admob;

import app.ads.common.LoadError;

public abstract class AdmobLoadCallback {

    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(LoadError error);
}
