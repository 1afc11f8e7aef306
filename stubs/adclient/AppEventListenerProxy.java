// Stand-in for Play services ads IAppEventListener proxy: an app-event listener living behind a remote binder.
package adclient;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    private final IBinder binder;

    public AppEventListenerProxy(IBinder b) {
        this.binder = b;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
