/*
 * Parcelable value holding a header, an account name and ID, and arrays of items, attachments,
 * label strings and rule string arrays, all kept in final fields set once by the constructor.
 * writeToParcel writes each field under a fixed field number from 1 to 7, between a begin and a
 * finish header call, and the shared CREATOR turns parcels back into instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAuthConfig extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableAuthConfig> CREATOR = new ParcelCreator(23);

    public final ParcelableHeader header;
    public final String accountName;
    public final String accountId;
    public final ParcelableItem[] items;
    public final ParcelableAttachment[] attachments;
    public final String[] labels;
    public final ParcelableStringArray[] rules;

    public ParcelableAuthConfig(ParcelableHeader parcelableHeader, String accountName, String accountId, ParcelableItem[] parcelableItemArr, ParcelableAttachment[] parcelableAttachmentArr, String[] strArr, ParcelableStringArray[] parcelableStringArrayArr) {
        this.header = parcelableHeader;
        this.accountName = accountName;
        this.accountId = accountId;
        this.items = parcelableItemArr;
        this.attachments = parcelableAttachmentArr;
        this.labels = strArr;
        this.rules = parcelableStringArrayArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept and handed to finishObjectHeader after the last field, so
        // every field write must stay between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each write pairs a fixed field number with a value; changing a number changes the parcel
        // layout that readers receive.
        ParcelWriter.writeParcelable(parcel, 1, this.header, i);
        ParcelWriter.writeString(parcel, 2, this.accountName);
        ParcelWriter.writeString(parcel, 3, this.accountId);
        // The flags argument i is forwarded to the nested Parcelable and typed-array writes, not
        // to the string writes.
        ParcelWriter.writeTypedArray(parcel, 4, this.items, i);
        ParcelWriter.writeTypedArray(parcel, 5, this.attachments, i);
        ParcelWriter.writeStringArray(parcel, 6, this.labels);
        ParcelWriter.writeTypedArray(parcel, 7, this.rules, i);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
