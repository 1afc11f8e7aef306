/*
 * Answers package questions through the context's PackageManager: whether the binder caller is an
 * instant app, and lookups of application info, label and package info by package name. Each
 * lookup throws NameNotFoundException when the package is not found.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * When the call comes from this process itself, the check is made on the context. Otherwise
     * the caller uid is mapped to a package name, and the PackageManager is asked about that name.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        // PackageManager.isInstantApp(String) exists only from Android O. On older versions a
        // foreign caller is reported as not an instant app, and false also comes back when the uid
        // has no name.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Looks up the application info with flags 0 only to pass it to getApplicationLabel.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
