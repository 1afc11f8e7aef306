// Stand-in for AndroidX Core WindowInsetsCompat: wraps the framework WindowInsets (system window bottom, left, right).
package q0;

import android.view.WindowInsets;

@SuppressWarnings("deprecation")
public final class f1_2 {
    public final WindowInsets a;

    public f1_2(WindowInsets a) {
        this.a = a;
    }

    public int b() {
        return a.getSystemWindowInsetBottom();
    }

    public int c() {
        return a.getSystemWindowInsetLeft();
    }

    public int d() {
        return a.getSystemWindowInsetRight();
    }
}
