/*
 * A Parcelable value holding a version, width, height, timestamp and flags. It writes each value
 * into the parcel as a tagged field inside an object header, and reading is done by its
 * ParcelCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(12);
    public int version;
    public final int width;
    public final int height;
    public final long timestamp;
    public final int flags;

    /**
     * The argument order is version, width, height, flags, timestamp. flags comes before the long
     * timestamp, which differs from the field order.
     */
    public ParcelableRecord(int i, int i2, int i3, int i4, long j) {
        this.version = i;
        this.width = i2;
        this.height = i3;
        this.timestamp = j;
        this.flags = i4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to finishObjectHeader once all fields are
        // written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.version;
        // Each field is written as a header with field id and byte size, followed by its value.
        // The ids run 2 to 6 for version, width, height, timestamp and flags. Sizes are 4 for ints
        // and 8 for the long, and the creator has to read them back with the same ids.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        int i3 = this.width;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i3);
        int i4 = this.height;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i4);
        long j = this.timestamp;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(j);
        int i5 = this.flags;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(i5);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
