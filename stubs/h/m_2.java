// Stand-in for AndroidX AppCompat AppCompatDelegate: holds the night mode, applies it to an activity, sets its action bar.
package h;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class m_2 {
    /** Night mode: 1 off, 2 on, -100 follow the system. */
    public static int c_4 = -100;
    public static final ArrayList<WeakReference<m_2>> i_4 = new ArrayList<>();
    public static final Object j = new Object();

    private final Activity activity;

    public m_2(Activity activity) {
        this.activity = activity;
        synchronized (j) {
            i_4.removeIf(ref -> ref.get() == null);
            i_4.add(new WeakReference<>(this));
        }
    }

    /** Writes the night bits of c_4 into the activity's resources; -100 leaves the system's. */
    @SuppressWarnings("deprecation")
    public void d() {
        if (c_4 != 1 && c_4 != 2) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = c_4 == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    public void y(androidx.appcompat.widget.Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
