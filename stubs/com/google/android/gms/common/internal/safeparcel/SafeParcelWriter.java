// Stand-in for Play services ads SafeParcelWriter: writes a header (id|0xFFFF0000, length) and id|size<<16 fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelWriter {

    /** Writes the header with a placeholder length; returns the position after it, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void writeBoolean(Parcel p, int id, boolean v) {
        p.writeInt(id | 4 << 16);
        p.writeInt(v ? 1 : 0);
    }

    /** A null binder writes nothing. */
    public static void writeIBinder(Parcel p, int id, IBinder b) {
        if (b == null) {
            return;
        }
        p.writeInt(id);
        int start = p.dataPosition();
        p.writeStrongBinder(b);
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(id | (end - start) << 16);
        p.setDataPosition(end);
    }

    /** Patches the length of the header that beginObjectHeader opened at start. */
    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
