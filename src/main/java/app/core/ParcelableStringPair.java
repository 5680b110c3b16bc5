/*
 * Writes two strings and an int into a Parcel as numbered fields inside a single object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelCreator(10);
    public int count;
    public String second;
    public String first;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        // Field 4 first gets a header declaring a four-byte payload, and then the raw int is
        // written.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
