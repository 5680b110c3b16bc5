/*
 * An immutable pair of an int and a boolean that writes itself to a Parcel as two numbered fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagValue extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableFlagValue> CREATOR = new CreatorFactory(28);
    public final boolean flag;

    public final int value;

    /**
     * The arguments come int first, but the parcel stores the flag as field 1 and the value as
     * field 2, so readers must follow the field ids.
     */
    public ParcelableFlagValue(int i, boolean z) {
        this.flag = z;
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The object header is begun before the fields and finished after them, so it covers both;
        // each field gets its own id and a size of 4 before its int.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
