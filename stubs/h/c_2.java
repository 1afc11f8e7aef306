// Stand-in for AndroidX AppCompat ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the start drawer.
package h;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final j.d_2 c;
    /** Open and close content descriptions (string resources, 0 = none). */
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.a = new Delegate(toolbar);
        this.b = drawer;
        this.c = new j.d_2(toolbar.getContext());
        this.d = 0;
        this.e = 0;
        toolbar.setNavigationOnClickListener(v -> {
            View start = b.e(Gravity.START);
            if (start != null && DrawerLayout.n(start)) {
                b.close();
            } else {
                b.open();
            }
        });
    }

    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.d(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.d(c, d);
    }

    public static final class Delegate {
        private final Toolbar toolbar;

        private Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A Toolbar always shows the navigation icon it is given. */
        public boolean a() {
            return true;
        }

        public void d(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
