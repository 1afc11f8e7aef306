// Stand-in for AndroidX Core OnApplyWindowInsetsListener: gets a view's insets, returns the ones to apply.
package q0;

import android.view.View;

public interface t_2 {
    f1_2 a(View view, f1_2 insets);
}
