/*
 * Carries an int flags value and a string array and writes both into a Parcel as an object with a
 * header, in numbered fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringArray extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringArray> CREATOR = new ParcelCreator(17);
    public final int flags;
    public final String[] names;

    public ParcelableStringArray(int flags, String[] strArr) {
        this.flags = flags;
        this.names = strArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObjectHeader after every field has
        // been written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets its header here, and its int value follows; the string array is written as
        // field 2.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeStringArray(parcel, 2, this.names);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
