package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One e-mail entry of a ParcelableResult (field 5 of the contact it carries): its type, address,
 * subject and body, as fields 1 to 4. ParcelableCreator kind 8 reads it back.
 */
public final class ColumnDef extends AbstractParcelable {
    public static final Parcelable.Creator<ColumnDef> CREATOR = new ParcelableCreator(8);
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public ColumnDef(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 2, this.address);
        ParcelWriter.writeString(parcel, 3, this.subject);
        ParcelWriter.writeString(parcel, 4, this.body);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
