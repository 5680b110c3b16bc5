/*
 * Saved view state that adds an int-keyed SparseArray of Parcelables on top of the parent
 * AbsSavedState. Writing and reading follow the same field order through a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class SparseParcelableState extends AbsSavedState {

    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new SavedStateCreator(2);
    public SparseArray sparseArray;

    // Parcel layout: size, the keys as an int array, then the values as a parcelable array.
    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        // Keys come back in the order they were written. writeToParcel emits them by index, which
        // for SparseArray is ascending key order, so append receives keys in ascending order.
        this.sparseArray = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.sparseArray.append(iArr[i], readParcelableArray[i]);
        }
    }

    public SparseParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        // A null sparseArray is written as size 0 with empty arrays, so reading it back gives an
        // empty, non-null SparseArray.
        int i2 = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(i2);
        int[] iArr = new int[i2];
        Parcelable[] parcelableArr = new Parcelable[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            iArr[i3] = sparseArray.keyAt(i3);
            // Each stored value must be a Parcelable, or this cast throws ClassCastException.
            parcelableArr[i3] = (Parcelable) sparseArray.valueAt(i3);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
