// Stand-in for AndroidX Core AccessibilityNodeInfoCompat: wraps the framework AccessibilityNodeInfo.
package r0;

import android.view.accessibility.AccessibilityNodeInfo;

public final class g_2 {
    public final AccessibilityNodeInfo a;

    public g_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    @SuppressWarnings("deprecation")
    public void a(int action) {
        a.addAction(action);
    }
}
