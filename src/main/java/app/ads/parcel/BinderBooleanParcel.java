package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelFieldWriter;
import safeparcel.SafeParcelableBase;

/**
 * Field ids 1 and 2 written here must match the ids BinderBooleanCreator reads.
 */
public final class BinderBooleanParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<BinderBooleanParcel> CREATOR = new BinderBooleanCreator();
    public final boolean success;
    public final IBinder binder;

    public BinderBooleanParcel(boolean success, IBinder binder) {
        this.success = success;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginHeader(parcel, 20293);
        ParcelFieldWriter.writeBoolean(parcel, 1, this.success);
        ParcelFieldWriter.writeBinder(parcel, 2, this.binder);
        // Closes the header opened at start, so every field must be written before this call.
        ParcelFieldWriter.endHeader(parcel, start);
    }
}
