// Stand-in for Play services ads base Binder stub: a Binder that answers queryLocalInterface(descriptor) with itself.
package app.ads.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
