package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a view that keeps its parent's state: androidx's AbsSavedState, with the parent
 * state also held in a field for subclasses that write it themselves.
 */
public class ViewSavedState extends AbsSavedState {
    public final Parcelable superState;

    public ViewSavedState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }
}
