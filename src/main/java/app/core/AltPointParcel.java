package app.core;

import android.graphics.Point;
import android.os.Parcel;

/**
 * The parcel of a detection of any kind but 0: its corner points, changed in place when mapped.
 */
public class AltPointParcel extends AbstractParcelable {
    public Point[] points;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.points, flags);
    }
}
