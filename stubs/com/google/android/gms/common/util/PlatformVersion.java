// Stand-in for Play services PlatformVersion: platform feature checks by SDK level.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    /** Instant apps exist from API 26 (O). */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
