/*
 * Parcelable result that holds a list of strings and a label, and reports its status from whether
 * the label is non-null. writeToParcel wraps the list as field 1 and the label as field 2 inside
 * one enclosing field that is opened first and closed last.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ListResult extends AbstractParcelable implements HasStatus {
    public static final Parcelable.Creator<ListResult> CREATOR = new ParcelCreator2(5);
    public final List items;
    public final String label;

    public ListResult(String label, ArrayList items) {
        this.items = items;
        this.label = label;
    }

    @Override // app.core.HasStatus
    public final Status getStatus() {
        return this.label != null ? Status.n : Status.r;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginField(parcel, 20293);
        List list = this.items;
        // A null list is left out of the parcel entirely rather than written as an empty entry.
        if (list != null) {
            int listPosition = ParcelWriter.beginField(parcel, 1);
            // The list is raw-typed, so any element that is not a String makes writeStringList
            // fail with ClassCastException.
            parcel.writeStringList(list);
            ParcelWriter.finishField(parcel, listPosition);
        }
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishField(parcel, headerPosition);
    }
}
