// Stand-in for AndroidX AppCompat Toolbar: the framework Toolbar under AppCompat's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context c, AttributeSet a) {
        super(c, a);
    }
}
