/*
 * Carries a request id and a string array, written to a Parcel as a headered object with field 1
 * holding the int and field 2 the array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdAndStringsParcel extends AbstractParcelable {
    public static final Parcelable.Creator<IdAndStringsParcel> CREATOR = new ParcelableCreator(0);

    public final int requestId;

    public final String[] values;

    public IdAndStringsParcel(int requestId, String[] values) {
        this.requestId = requestId;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestId);
        ParcelWriter.writeStringArray(parcel, 2, this.values);
        // Closing with the start position from beginObjectHeader must come after every field is
        // written.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
