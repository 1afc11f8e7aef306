// Stand-in for AndroidX AppCompat AppCompatActivity: a framework Activity with a night-mode delegate and fragment manager.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        getDelegate().applyDayNight();
    }

    /** The delegate, made on first use. */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
