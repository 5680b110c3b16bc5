/*
 * Parcelable saved state for a search view that adds one iconified flag to the parent's
 * superState. writeToParcel writes superState first and then the flag as a boxed Boolean. The
 * Parcel constructor lets the parent read superState first and then reads the flag, so both sides
 * must keep this order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends ViewSavedState {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(0);
    public boolean iconified;

    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.iconified + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeValue(Boolean.valueOf(this.iconified));
    }

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.iconified = ((Boolean) parcel.readValue(null)).booleanValue();
    }

    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
