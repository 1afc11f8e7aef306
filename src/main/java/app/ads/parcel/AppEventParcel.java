/*
 * Carries an enabled flag, an app-event listener and a second binder across processes as
 * SafeParcel fields 1 to 3. AppEventCreator reads them back, so these ids must match the ones it
 * reads.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;
import adclient.AppEventListenerStub;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventCreator();

    public final boolean enabled;
    public final AppEventListener listener;
    public final IBinder binder;

    /**
     * The listener binder becomes an AppEventListener here. When queryLocalInterface finds a local
     * object implementing it under that descriptor, that object is used directly; otherwise calls
     * go through an AppEventListenerProxy over the binder. A null binder leaves listener null.
     */
    public AppEventParcel(boolean enabled, IBinder listener, IBinder binder) {
        this.enabled = enabled;
        AppEventListener eventListener = null;
        if (listener != null) {
            int stubMarker = AppEventListenerStub.marker;
            IInterface queryLocalInterface = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            eventListener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(listener);
        }
        this.listener = eventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the returned start to fill in the object's length once all
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // The listener is written back as its binder, so a round trip rebuilds it in the
        // constructor, and null stays null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.listener == null ? null : this.listener.asBinder());
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
