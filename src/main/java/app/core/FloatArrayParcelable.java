/*
 * Parcelable wrapper around a float array, written as an object header that contains an optional
 * field 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new ParcelableCreator(13);
    public final float[] values;

    public FloatArrayParcelable(float[] fArr) {
        this.values = fArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        float[] fArr = this.values;
        // A null array writes no field at all, leaving only the outer header.
        if (fArr != null) {
            int fieldHeader = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeFloatArray(fArr);
            ParcelWriter.finishObjectHeader(parcel, fieldHeader);
        }
        // The outer header is closed last so it spans the field written inside it.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
