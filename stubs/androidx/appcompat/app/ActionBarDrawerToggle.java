// Stand-in for AndroidX AppCompat ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate activityImpl;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    /** Open and close content descriptions (string resources, 0 = none). */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    public boolean warnedForDisplayHomeAsUp;

    /**
     * AppCompat has no three-argument constructor; its constructors also take the open and close
     * description resources, which this stub fixes at 0.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.activityImpl = new Delegate(toolbar);
        this.drawerLayout = drawer;
        this.slider = new DrawerArrowDrawable(toolbar.getContext());
        this.openDrawerContentDescRes = 0;
        this.closeDrawerContentDescRes = 0;
        toolbar.setNavigationOnClickListener(v -> {
            View start = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (start != null && DrawerLayout.isDrawerOpen(start)) {
                drawerLayout.close();
            } else {
                drawerLayout.open();
            }
        });
    }

    public void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
    }

    public static final class Delegate {
        private final Toolbar toolbar;

        private Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A Toolbar always shows the navigation icon it is given. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
