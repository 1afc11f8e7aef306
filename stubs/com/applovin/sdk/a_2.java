// Stand-in for AppLovin MAX SDK AppLovinSdkInitializationConfiguration.builder: starts a configuration builder.
package com.applovin.sdk;

import android.content.Context;

public final class a_2 {

    public static AppLovinSdkInitializationConfiguration.Builder a(String sdkKey, Context c) {
        return new AppLovinSdkInitializationConfiguration.Builder(sdkKey, c);
    }
}
