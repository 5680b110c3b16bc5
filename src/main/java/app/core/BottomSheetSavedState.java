/*
 * Carries five bottom-sheet values along with the superclass's saved state, so they survive a
 * Parcel round trip. One constructor copies them from a BottomSheetBehavior when state is saved.
 * The other reads them back from a Parcel in the exact order writeToParcel writes them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends l1IlIl {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new SavedStateCreator(6);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        // Booleans travel as ints: 1 reads back as true, and any other value reads back as false.
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The superclass's parcelable is written first, then the five ints in the order the Parcel
        // constructor reads them. Any change here must be mirrored there.
        parcel.writeParcelable(this.j, i);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.state);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
    }

    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.peekHeight = bottomSheetBehavior.U;
        this.state = bottomSheetBehavior.n;
        this.hideable = bottomSheetBehavior.k;
        this.skipCollapsed = bottomSheetBehavior.R;
        this.fitToContents = bottomSheetBehavior.S;
    }
}
