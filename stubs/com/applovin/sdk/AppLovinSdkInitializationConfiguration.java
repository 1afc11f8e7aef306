// Stand-in for AppLovin MAX SDK AppLovinSdkInitializationConfiguration: the SDK key and mediation provider.
package com.applovin.sdk;

import android.content.Context;

/**
 * The Builder keeps only the key and mediation provider; its Context goes unused.
 */
public final class AppLovinSdkInitializationConfiguration {
    public final String sdkKey;
    public final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(Builder b) {
        this.sdkKey = b.sdkKey;
        this.mediationProvider = b.mediationProvider;
    }

    public static Builder builder(String sdkKey, Context c) {
        return new Builder(sdkKey, c);
    }

    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;

        public Builder(String sdkKey, Context c) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String p) {
            this.mediationProvider = p;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
