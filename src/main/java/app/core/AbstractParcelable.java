/*
 * Base for Parcelable types that makes describeContents always return zero.
 */
package app.core;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
