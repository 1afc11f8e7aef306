// Stand-in for Google Mobile Ads SDK AdRequest: carries the network extras (such as npa) and nothing else.
package app.ads.common;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder b) {
        this.extras = new Bundle(b.extras);
    }

    public static final class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtras(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }
    }
}
