/*
 * Parcelable pair of doubles written in a header-framed layout. It writes an object header, then x
 * as field 2 and y as field 3, each preceded by a size header of 8, and then closes with the saved
 * header position. The CREATOR is a ParcelCreator built with 5.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinateParcel extends AbstractParcelable {
    public static final Parcelable.Creator<CoordinateParcel> CREATOR = new ParcelCreator(5);
    public double x;
    public double y;

    public CoordinateParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A size of 8 matches the bytes of one double.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.x);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.y);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
