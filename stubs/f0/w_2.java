// Stand-in for AndroidX Core NotificationManagerCompat: tells whether the app's notifications are enabled.
package f0;

import android.app.NotificationManager;
import android.content.Context;

public final class w_2 {
    private final Context context;

    public w_2(Context c) {
        this.context = c;
    }

    public boolean a() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }
}
