// Stand-in for AndroidX Core AccessibilityDelegateCompat: a delegate whose bridge b forwards node info to d() and actions to g().
package q0;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import r0.g_2;

public class a_2 {
    /** The platform's default behaviour. */
    public static final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** The delegate to set on a view. */
    public final View.AccessibilityDelegate b = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(host, new g_2(info));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return g(host, action, args);
        }
    };

    public void d(View host, g_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean g(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}
