/*
 * Saved view state that adds one child Parcelable to the state kept by SavedStateBase.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateWithParcelable extends SavedStateBase {
    //region parcelable

    public static final Parcelable.Creator<SavedStateWithParcelable> CREATOR = new SavedStateCreator(5);

    /**
     * The base constructor reads first, so childState is the next value in the parcel; a null
     * loader falls back to ParcelableStateOwner's class loader.
     */
    public SavedStateWithParcelable(final Parcel source, final ClassLoader loader) {
        super(source, loader);
        ClassLoader realClassLoader = loader;
        if (loader == null) {
            realClassLoader = ParcelableStateOwner.class.getClassLoader();
        }
        childState = source.readParcelable(realClassLoader);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // childState is written after superState, matching the constructor, which reads it after
        // the base constructor has read its part.
        dest.writeParcelable(superState, flags);
        dest.writeParcelable(childState, 0);
    }
    // endregion

    public Parcelable childState;
    /**
     * childState stays null until the caller assigns it.
     */
    public SavedStateWithParcelable(final Parcelable superState) {
        super(superState);
    }

}
