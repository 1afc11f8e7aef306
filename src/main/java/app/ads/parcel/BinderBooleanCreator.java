/*
 * Rebuilds a BinderBooleanParcel from SafeParcel data by reading tagged fields up to the end given
 * in the object header. Field 1 is the boolean, field 2 the binder, and any other id is skipped.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderBooleanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        boolean success = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header hold the field id; the read calls take the full
            // header to learn the field's length.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                success = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Fails if reading did not stop exactly at the header's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderBooleanParcel(success, iBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderBooleanParcel[size];
    }
}
