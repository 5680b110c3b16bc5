package app.core;

import android.graphics.Point;
import android.os.Parcel;

/**
 * The parcel of a kind-0 detection: its corner points, changed in place when mapped.
 */
public class PointParcel extends AbstractParcelable {
    public Point[] points;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.points, flags);
    }
}
