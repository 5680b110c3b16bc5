/*
 * Parcelable creator shared by many saved-state classes, which picks the class to build from a
 * type code fixed at construction. Both createFromParcel overloads and newArray switch on the same
 * codes 0 to 13, and any other code, including a negative one, falls to DefaultSavedState. The
 * overload without a loader behaves like the other one with a null ClassLoader. A new saved-state
 * type needs a case in all three switches, with the matching element type in newArray.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Chooses the target class; it is set once and never changed.
     */
    public final int type;

    public SavedStateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.type) {
            case 0:
                return new SearchViewSavedState(parcel, loader);
            case 1:
                return new ViewSavedState(parcel, loader);
            case 2:
                return new SparseParcelableState(parcel, loader);
            case 3:
                // Type 3 accepts only a null super state and returns the shared EMPTY_STATE
                // instead of a new object; a non-null value throws IllegalStateException.
                Parcelable readParcelable = parcel.readParcelable(loader);
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbstractSavedState.EMPTY_STATE;
            case 4:
                return new WidgetSavedState(parcel, loader);
            case 5:
                return new SavedStateWithParcelable(parcel, loader);
            case 6:
                return new BottomSheetSavedState(parcel, loader);
            case 7:
                return new LayoutSavedState(parcel, loader);
            case 8:
                return new BehaviorSavedState(parcel, loader);
            case 9:
                return new PanelSavedState(parcel, loader);
            case 10:
                return new ListSavedState(parcel, loader);
            case 11:
                // The bundle is read after the constructor runs, so in the parcel's write order it
                // must come after whatever the constructor consumes.
                BundleSavedState bundleSavedState = new BundleSavedState(parcel, loader);
                bundleSavedState.bundle = parcel.readBundle(loader);
                return bundleSavedState;
            case 12:
                return new TabSavedState(parcel, loader);
            case 13:
                return new FieldSavedState(parcel, loader);
            // Unknown codes, such as 14 or -1, build a DefaultSavedState.
            default:
                return new DefaultSavedState(parcel, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SearchViewSavedState(parcel, null);
            case 1:
                return new ViewSavedState(parcel, null);
            case 2:
                return new SparseParcelableState(parcel, null);
            case 3:
                // The same null super-state rule as the loader version, read with a null
                // ClassLoader.
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbstractSavedState.EMPTY_STATE;
            case 4:
                return new WidgetSavedState(parcel, null);
            case 5:
                return new SavedStateWithParcelable(parcel, null);
            case 6:
                return new BottomSheetSavedState(parcel, null);
            case 7:
                return new LayoutSavedState(parcel, null);
            case 8:
                return new BehaviorSavedState(parcel, null);
            case 9:
                return new PanelSavedState(parcel, null);
            case 10:
                return new ListSavedState(parcel, null);
            case 11:
                BundleSavedState bundleSavedState = new BundleSavedState(parcel, null);
                // The bundle is read with a null loader after the constructor, in the same order
                // as the loader version.
                bundleSavedState.bundle = parcel.readBundle(null);
                return bundleSavedState;
            case 12:
                return new TabSavedState(parcel, null);
            case 13:
                return new FieldSavedState(parcel, null);
            default:
                return new DefaultSavedState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SearchViewSavedState[i];
            case 1:
                return new ViewSavedState[i];
            case 2:
                return new SparseParcelableState[i];
            case 3:
                // Code 3 uses the base AbstractSavedState element type, the class whose
                // EMPTY_STATE createFromParcel returns.
                return new AbstractSavedState[i];
            case 4:
                return new WidgetSavedState[i];
            case 5:
                return new SavedStateWithParcelable[i];
            case 6:
                return new BottomSheetSavedState[i];
            case 7:
                return new LayoutSavedState[i];
            case 8:
                return new BehaviorSavedState[i];
            case 9:
                return new PanelSavedState[i];
            case 10:
                return new ListSavedState[i];
            case 11:
                return new BundleSavedState[i];
            case 12:
                return new TabSavedState[i];
            case 13:
                return new FieldSavedState[i];
            // The default array type matches the default createFromParcel case, so out-of-range
            // codes stay consistent.
            default:
                return new DefaultSavedState[i];
        }
    }
}
