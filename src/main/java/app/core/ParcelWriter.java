package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes safe-parcel objects: an object header whose length is filled in once the fields are
 * written, and fields each prefixed with a header holding the field id and its size.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The writer keeps no state, so there is nothing to prepare before a write. */
    public static void ensureReady() {
    }

    /** Each field goes straight into the parcel, so there is nothing to flush. */
    public static void flush() {
    }

    /**
     * Writes the header of an object (or of a variable-size field) with the given id and a length
     * placeholder; returns the position finishObjectHeader needs.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of what was written since beginObjectHeader returned start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a field header: sizes below 0xFFFF share one int with the id, larger ones get an int
     * of their own.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(id | (size << 16));
    }

    /** A null value writes nothing, so the reader keeps its default. */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        SafeParcelWriter.writeStringArray(parcel, id, values, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }
}
