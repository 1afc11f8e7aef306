// Stand-in for AndroidX AppCompat SwitchCompat: the framework Switch under AppCompat's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchCompat extends android.widget.Switch {
    public SwitchCompat(Context c, AttributeSet a) {
        super(c, a);
    }
}
