/*
 * Binder interface for the com.google.android.gms.dynamic.IObjectWrapper descriptor. Its abstract
 * stub passes that descriptor to BinderStub and provides the conversion from a raw IBinder to an
 * ObjectWrapper.
 */
package app.ads.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.binder.BinderStub;

public interface ObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * A null binder gives null. If the binder's local interface is already an ObjectWrapper,
         * as happens within the same process, it is returned directly; otherwise calls go through
         * a new ObjectWrapperProxy.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
