/*
 * Rebuilds an AppEventParcel from SafeParcel data. It reads the object header to learn where the
 * object ends, then reads tagged fields up to that end: field 1 is the flag, and fields 2 and 3
 * are binders.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder listenerBinder = null;
        IBinder binder = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id. The whole header still goes to each
            // read call, which uses it to find the field's length.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                enabled = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                listenerBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                binder = SafeParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Runs only after the loop, checking the position against the end that validateObjectHeader
        // returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(enabled, listenerBinder, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
