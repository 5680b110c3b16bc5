/*
 * Parcelable record holding a numeric code and three strings. writeToParcel opens an object
 * header, writes each value under its own field number (code 2, title 3, subtitle 4, message 5),
 * and then closes the header at the start position it got back. CREATOR is a ParcelCreator built
 * with 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcel extends AbstractParcelable {

    public static final Parcelable.Creator<DataParcel> CREATOR = new ParcelCreator(4);

    public int code;
    public String title;
    public String subtitle;
    public String message;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);

        // Field 2 is a 4-byte int
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);

        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeString(parcel, 5, this.message);

        // Must run after every field write, with the exact position that beginObjectHeader
        // returned, so that the header covers all four fields.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
