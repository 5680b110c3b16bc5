/*
 * Parcelable holding an int value and a boolean enabled flag. equals and hashCode both use exactly
 * these two fields, so equal objects hash alike; writeToParcel emits them as two headered fields
 * inside one object header, and CREATOR reads them back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagsParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new ParcelCreator(11);
    public boolean enabled;
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagsParcelable)) {
            return false;
        }
        FlagsParcelable flagsParcelable = (FlagsParcelable) obj;
        // Both fields must match: value 5 with enabled true is not equal to value 5 with enabled
        // false.
        return this.value == flagsParcelable.value && ObjectsUtil.areEqual(Boolean.valueOf(this.enabled), Boolean.valueOf(flagsParcelable.enabled));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be handed to finishObjectHeader after the last field,
        // so the header can be completed.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.value;
        // value goes under header 2 and enabled under header 3; each header is written before its
        // int, and 4 is the byte width writeInt produces.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
