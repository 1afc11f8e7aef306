/*
 * Holds a success flag and a binder and writes them as SafeParcel fields 1 and 2, the ids that
 * BinderBooleanCreator reads back through CREATOR.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BinderBooleanParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderBooleanParcel> CREATOR = new BinderBooleanCreator();
    public final boolean success;
    public final IBinder binder;

    public BinderBooleanParcel(boolean success, IBinder binder) {
        this.success = success;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this start to fill in the object's length after the fields are
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, this.success);
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
