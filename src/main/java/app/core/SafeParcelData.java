/*
 * Parcelable holder of five strings and two nested ParcelableItems, read back through its CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends AbstractParcelable {

    public static final Parcelable.Creator<SafeParcelData> CREATOR = new ParcelCreator(16);

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String label;
    public String hint;
    public ParcelableItem firstObject;
    public ParcelableItem secondObject;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be passed to finishObjectHeader after the last field. Each
        // field is written under its own tag, 2 through 8, which the reading side must match.
        int headerPos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, primaryText);
        ParcelWriter.writeString(dest, 3, secondaryText);
        ParcelWriter.writeString(dest, 4, tertiaryText);
        ParcelWriter.writeString(dest, 5, label);
        ParcelWriter.writeString(dest, 6, hint);
        ParcelWriter.writeParcelable(dest, 7, firstObject, flags);
        ParcelWriter.writeParcelable(dest, 8, secondObject, flags);
        ParcelWriter.finishObjectHeader(dest, headerPos);
    }
}
