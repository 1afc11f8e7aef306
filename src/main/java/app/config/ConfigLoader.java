package app.config;

import info.syviren.chat.master.LoadingActivity;
import info.syviren.chat.master.R;

import startup.StartupHelper;

/**
 * Reads the ad settings the app ships in its resources.
 */
public final class ConfigLoader {
    /** One of only_admob, only_applovin, admob_applovin, applovin_admob, alternate, ads_off. */
    public static String mediationMode;
    public static boolean consent;

    public static void load(LoadingActivity activity, StartupHelper.Callback callback) {
        mediationMode = activity.getString(R.string.mediation_mode);
        consent = activity.getResources().getBoolean(R.bool.ads_consent);
        callback.startLoading(true);
    }
}
