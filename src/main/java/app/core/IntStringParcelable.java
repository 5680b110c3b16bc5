/*
 * Parcelable pair of an int and a String. Field 1 holds number as a four-byte int and field 2
 * holds label; the CREATOR comes from ParcelableCreator with selector 15.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<IntStringParcelable> CREATOR = new ParcelableCreator(15);
    public final int number;
    public final String label;

    public IntStringParcelable(int i, String str) {
        this.number = i;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.number);
        // writeString writes its own field header, while the int field above needs an explicit
        // writeHeader.
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
