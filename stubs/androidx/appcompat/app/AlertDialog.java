// Stand-in for AndroidX AppCompat AlertDialog: the framework AlertDialog and its Builder under AppCompat's name.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context c) {
        super(c);
    }

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context c) {
            super(c);
        }
    }
}
