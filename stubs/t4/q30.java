// Stand-in for Google Mobile Ads SDK's logging helper: writes warnings and errors to the log.
package t4;

import android.util.Log;

public final class q30 {
    private static final String TAG = "Ads";

    public static void h(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
