/*
 * Parcelable holding a version code and a StringToIntConverter, written as two numbered fields
 * inside one object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

public final class ParcelableInfo extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelCreator2(6);
    public final int versionCode;
    public final StringToIntConverter data;

    public ParcelableInfo(int i, StringToIntConverter parcelableData) {
        this.versionCode = i;
        this.data = parcelableData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObjectHeader must be handed to finishObjectHeader once
        // both fields are written; field 1 carries versionCode and field 2 carries data with the
        // caller's flags.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.data, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
