// Stand-in for Google Mobile Ads SDK AdRequest: carries the network extras (such as npa) and nothing else.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle extras;

    private AdRequest(Builder b) {
        this.extras = new Bundle(b.extras);
    }

    public static final class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtras(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
