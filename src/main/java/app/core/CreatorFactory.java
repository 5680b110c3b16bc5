/*
 * Rebuilds a ParcelableFlagValue from a safe parcel. The object header gives the end position, and
 * field headers are read until the parcel reaches it. ensureAtEnd then checks that reading stopped
 * exactly at that end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator named with a kind. Kind 28, the only one the tree names, is
 * ParcelableFlagValue: field 1 the flag, field 2 the value; unknown field ids are skipped.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field is absent: false and 0.
        boolean flag = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (id == 2) {
                value = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the value before the flag, the reverse of the field order. For
        // example, field 1 = true and field 2 = 5 give ParcelableFlagValue(5, true).
        return new ParcelableFlagValue(value, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableFlagValue[size];
    }
}
