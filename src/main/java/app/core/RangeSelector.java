package app.core;

import android.os.Parcelable;

/**
 * A parcelable selector of dates picked by the user, such as DateRange.
 */
public interface RangeSelector extends Parcelable {
}
