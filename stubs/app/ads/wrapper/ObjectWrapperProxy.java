// Stand-in for Play services IObjectWrapper proxy: an object wrapper living behind a remote binder.
package app.ads.wrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy implements ObjectWrapper {
    private final IBinder binder;

    public ObjectWrapperProxy(IBinder b) {
        this.binder = b;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
