// Stand-in for Play services PlatformVersion: platform feature checks by SDK level.
package platform;

import android.os.Build;

public final class SdkChecks {
    /** Instant apps exist from API 26 (O). */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
