// Stand-in for AndroidX AppCompat AppCompatDelegate: holds the night mode, applies it to an activity, sets its action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AppCompatDelegate {
    /** Night mode never on. */
    public static final int MODE_NIGHT_NO = 1;
    /** Night mode: 1 off, 2 on, -100 follow the system. */
    public static int sDefaultNightMode = -100;
    public static final ArrayList<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArrayList<>();
    public static final Object sActivityDelegatesLock = new Object();

    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
        synchronized (sActivityDelegatesLock) {
            sActivityDelegates.removeIf(ref -> ref.get() == null);
            sActivityDelegates.add(new WeakReference<>(this));
        }
    }

    /** Writes the night bits of sDefaultNightMode into the activity's resources; -100 leaves the system's. */
    @SuppressWarnings("deprecation")
    public void applyDayNight() {
        if (sDefaultNightMode != 1 && sDefaultNightMode != 2) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = sDefaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
