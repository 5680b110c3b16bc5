/*
 * Parcelable pair of an int and a boolean, written as a headered object: field 1 holds number and
 * field 2 holds enabled. Reading back goes through the shared ParcelableCreator with selector 2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBoolParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new ParcelableCreator(2);
    public final boolean enabled;
    public final int number;

    public IntBoolParcelable(int i, boolean z) {
        this.number = i;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader to close the object.
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.number);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The boolean is stored as a four-byte int, 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
