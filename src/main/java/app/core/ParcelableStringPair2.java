package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair2 extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair2> CREATOR = new ParcelCreator(29);
    public final String key;
    public final String value;

    public ParcelableStringPair2(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both strings are written as fields 1 and 2 inside an object header.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field numbers 1 and 2 give the key and value their positions inside the header.
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        // Must pair with the beginObjectHeader call, using the start position it returned.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
