/*
 * Immutable Parcelable holding five strings and two nested ParcelableSnapshot values.
 * writeToParcel writes them as numbered fields 1 to 7 between a header begin and finish call.
 * CREATOR is a ParcelableCreator built with argument 6.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferParcelable extends AbstractParcelable {
    public final String sourceId;
    public final String sourceName;
    public final String targetId;
    public final String targetName;
    public final String reference;
    public final ParcelableSnapshot sourceSnapshot;
    public final ParcelableSnapshot targetSnapshot;
    public static final Parcelable.Creator<TransferParcelable> CREATOR = new ParcelableCreator(6);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader goes to finishObjectHeader, so those two calls must
        // enclose every field write.
        int m = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field numbers 1 to 7 identify each value, so changing them changes the written
        // layout.
        ParcelWriter.writeString(parcel, 1, this.sourceId);
        ParcelWriter.writeString(parcel, 2, this.sourceName);
        ParcelWriter.writeString(parcel, 3, this.targetId);
        ParcelWriter.writeString(parcel, 4, this.targetName);
        ParcelWriter.writeString(parcel, 5, this.reference);
        // The flags argument is passed on unchanged to the writing of both nested snapshots.
        ParcelWriter.writeParcelable(parcel, 6, this.sourceSnapshot, i);
        ParcelWriter.writeParcelable(parcel, 7, this.targetSnapshot, i);
        ParcelWriter.finishObjectHeader(parcel, m);
    }


    public TransferParcelable(String sourceId, String sourceName, String targetId, String targetName, String refe, ParcelableSnapshot sourceSnapshot, ParcelableSnapshot targetSnapshot) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.targetId = targetId;
        this.targetName = targetName;
        this.reference = refe;
        this.sourceSnapshot = sourceSnapshot;
        this.targetSnapshot = targetSnapshot;

    }



}
