package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelFieldReader;

/**
 * Fields may arrive in any order and unknown ids are skipped. An absent field 2 leaves the
 * listener binder null, so the built parcel has no listener.
 */
public final class AppEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        IBinder listenerBinder = null;
        IBinder binder = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                enabled = ParcelFieldReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                listenerBinder = ParcelFieldReader.readBinder(parcel, readInt);
            } else if (fieldId != 3) {
                ParcelFieldReader.skipField(parcel, readInt);
            } else {
                binder = ParcelFieldReader.readBinder(parcel, readInt);
            }
        }
        // Runs only after the loop, checking the position against the end that readHeader
        // returned.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(enabled, listenerBinder, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
