// Stand-in for Play services InstantApps: asks the package manager whether this app runs as an instant app.
package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantApps {
    public static boolean isInstantApp(Context c) {
        return PlatformVersion.isAtLeastO() && c.getPackageManager().isInstantApp();
    }
}
