/*
 * Carries eight values across a Parcel: six ints, a flag and a label. writeToParcel writes them as
 * numbered fields 1 to 8 between a begin and a finish object-header call. CREATOR is the
 * ParcelableCreator, built with selector 5, that Android uses to rebuild instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new ParcelableCreator(5);
    public final boolean enabled;
    public final int limit;
    public final String label;
    public final int offset;
    public final int pageSize;
    public final int primaryId;
    public final int rowCount;
    public final int secondaryId;

    public ParcelableSnapshot(int primaryId, int secondaryId, int rowCount, int pageSize, int offset, int limit, boolean enabled, String label) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.rowCount = rowCount;
        this.pageSize = pageSize;
        this.offset = offset;
        this.limit = limit;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // posBegin must be passed to finishObjectHeader after the last field, so every field write
        // has to sit between these two calls.
        int posBegin = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field gets a header with its field number and a size of 4, followed by the
        // value itself; numbers 1 to 6 follow the constructor order.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.primaryId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondaryId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.rowCount);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.pageSize);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.offset);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.limit);
        ParcelWriter.writeHeader(parcel, 7, 4);
        // The flag is stored as an int, 1 for true and 0 for false, under the same 4-sized header
        // as the int fields.
        parcel.writeInt(this.enabled ? 1 : 0);
        // Unlike the int fields, this has no separate writeHeader call before it; field number 8
        // is passed straight to writeString.
        ParcelWriter.writeString(parcel, 8, this.label);
        ParcelWriter.finishObjectHeader(parcel, posBegin);
    }
}
