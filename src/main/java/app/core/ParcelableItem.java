package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date and time of a SafeParcelData (its fields 7 and 8, start and end): year, month, day,
 * hours, minutes, seconds, whether it is UTC, and the raw text, as fields 2 to 9.
 * ParcelCreator kind 2 reads it back; ParcelableArrayProxy reads arrays of it from a binder reply.
 * (ParcelableAuthConfig, still listed, uses the name ParcelableItem for another parcel.)
 */
public final class ParcelableItem extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(2);
    public int year;
    public int month;
    public int day;
    public int hours;
    public int minutes;
    public int seconds;
    public boolean isUtc;
    public String rawValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int[] values = {this.year, this.month, this.day, this.hours, this.minutes, this.seconds};
        for (int i = 0; i < values.length; i++) {
            ParcelWriter.writeHeader(parcel, i + 2, 4);
            parcel.writeInt(values[i]);
        }
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.isUtc ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.rawValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
