// Stand-in for AppLovin MAX SDK AppLovinPrivacySettings: remembers the consent flag.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static boolean userConsent;

    public static void setHasUserConsent(boolean consent, Context c) {
        userConsent = consent;
    }
}
