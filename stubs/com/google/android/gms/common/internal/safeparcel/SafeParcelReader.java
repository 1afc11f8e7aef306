// Stand-in for Play services ads SafeParcelReader: reads the header (20293, length) and id|size<<16 fields written by SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Field sizes come only from a header's top 16 bits; unlike Play services, a size of 0xFFFF is not
 * taken to mean the real size follows in the next int.
 */
public final class SafeParcelReader {

    /** Reads the header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel p) {
        int header = p.readInt();
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int length = p.readInt();
        int end = p.dataPosition() + length;
        if (length < 0 || end > p.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + p.dataPosition() + " end=" + end);
        }
        return end;
    }

    public static boolean readBoolean(Parcel p, int header) {
        int size = size(header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size);
        }
        return p.readInt() != 0;
    }

    /** A field of size 0 holds no binder. */
    public static IBinder readIBinder(Parcel p, int header) {
        int size = size(header);
        if (size == 0) {
            return null;
        }
        int start = p.dataPosition();
        IBinder binder = p.readStrongBinder();
        p.setDataPosition(start + size);
        return binder;
    }

    public static void skipUnknownField(Parcel p, int header) {
        p.setDataPosition(p.dataPosition() + size(header));
    }

    public static void ensureAtEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + " position=" + p.dataPosition());
        }
    }

    private static int size(int header) {
        return header >>> 16;
    }
}
