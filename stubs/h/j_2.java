// Stand-in for AndroidX AppCompat AppCompatActivity: a framework Activity with a night-mode delegate and fragment manager.
package h;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

public class j_2 extends Activity {
    private m_2 delegate;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        s().d();
    }

    /** The delegate, made on first use. */
    public m_2 s() {
        if (delegate == null) {
            delegate = new m_2(this);
        }
        return delegate;
    }

    public FragmentManager p() {
        return getFragmentManager();
    }
}
