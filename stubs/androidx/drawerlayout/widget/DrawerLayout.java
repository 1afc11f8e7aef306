// Stand-in for AndroidX DrawerLayout: children with a layout_gravity are drawers, hidden (GONE) while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Drawers here appear and vanish at once, with no slide, scrim or swipe, and isDrawerOpen is
 * static; AndroidX also calls its listeners for slide and state changes, which this stub never
 * does.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context c, AttributeSet a) {
        super(c, a);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) != -1) {
                child.setVisibility(GONE);
            }
        }
    }

    public void addDrawerListener(DrawerListener l) {
        listeners.add(l);
    }

    /** A drawer is open while it is shown. */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) == gravity) {
                return child;
            }
        }
        return null;
    }

    public void open() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer == null || isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerOpened(drawer);
        }
    }

    public void close() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer == null || !isDrawerOpen(drawer)) {
            return;
        }
        drawer.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerClosed(drawer);
        }
    }

    private static int gravityOf(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity : -1;
    }
}
