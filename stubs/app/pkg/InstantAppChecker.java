// Stand-in for Play services InstantApps: asks the package manager whether this app runs as an instant app.
package app.pkg;

import android.content.Context;

import platform.SdkChecks;

public final class InstantAppChecker {
    public static boolean isInstantApp(Context c) {
        return SdkChecks.supportsInstantApps() && c.getPackageManager().isInstantApp();
    }
}
