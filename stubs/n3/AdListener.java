// Stand-in for Google Mobile Ads SDK AdListener: hears a failed native ad load.
package n3;

import app.ads.common.LoadError;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadError error) {
    }
}
