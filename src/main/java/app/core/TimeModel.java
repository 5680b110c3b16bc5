/*
 * Holds a time of day as hour, minute and second plus a format flag. Format 1 keeps hour in the 0
 * to 23 range, and other formats present it on a 12-hour clock with a period of 0 or 1. setPeriod
 * and setHour shift the stored hour by 12 so it matches the period. It parcels as hour, minute,
 * second, format, and equality and hashing use those four fields and ignore period.
 */
package app.core;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public final class TimeModel implements Parcelable {
    public static final Parcelable.Creator<TimeModel> CREATOR = new ParcelCreator2(15);
    public final int format;
    public final NumericRangeFilter hours;
    public int hour;
    public final NumericRangeFilter minutes;
    public int minute;
    public int period;
    public int second;

    public static String formatLocalized(Resources resources, CharSequence charSequence, String str) {
        try {
            Locale locale = resources.getConfiguration().locale;
            // Text that does not parse as an integer returns null instead of throwing; e.g. 7 with
            // the pattern %02d gives 07.
            return String.format(locale, str, Integer.valueOf(Integer.parseInt(String.valueOf(charSequence))));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public final void setPeriod(int i) {
        if (i != this.period) {
            this.period = i;
            int i2 = this.hour;
            // Switching to period 1 raises a morning hour by 12 (9 becomes 21), and switching to
            // period 0 lowers an afternoon hour (21 becomes 9). An hour already on the matching
            // side is left as it is.
            if (i2 < 12 && i == 1) {
                this.hour = i2 + 12;
            } else if (i2 >= 12 && i == 0) {
                this.hour = i2 - 12;
            }
        }
    }

    public final int getHour() {
        // In format 1 the stored hour is reduced modulo 24.
        if (this.format == 1) {
            return this.hour % 24;
        }
        int i = this.hour;
        int remainder = i % 12;
        // Both 0 and 12 display as 12 on a 12-hour clock.
        if (remainder == 0) {
            return 12;
        }
        // Otherwise period 1 subtracts 12, e.g. a stored 15 shows as 3, and period 0 returns the
        // stored hour unchanged.
        return this.period == 1 ? i - 12 : i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeModel)) {
            return false;
        }
        TimeModel timeModel = (TimeModel) obj;
        if (this.hour != timeModel.hour || this.minute != timeModel.minute || this.format != timeModel.format || this.second != timeModel.second) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.second)});
    }

    public final void setHour(int i) {
        if (this.format == 1) {
            this.hour = i;
            return;
        }
        // Stores the hour on the 24-hour scale: input 3 with period 1 becomes 3 + 12 = 15, and
        // input 12 with period 1 becomes 0 + 12 = 12.
        this.hour = (i % 12) + (this.period != 1 ? 0 : 12);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order sets the parcel layout, so a reader must take hour, minute, second and
        // format in this same order.
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.second);
        parcel.writeInt(this.format);
    }

    public TimeModel(int i, int i2, int i3, int i4) {
        this.hour = i;
        this.minute = i2;
        this.second = i3;
        this.format = i4;
        // The period comes from the starting hour: below 12 gives 0, and anything else gives 1.
        this.period = i < 12 ? 0 : 1;
        this.minutes = new NumericRangeFilter(59);
        // The hour range object is built with 23 for format 1 and with 12 otherwise; minutes
        // always use 59.
        this.hours = new NumericRangeFilter(i4 == 1 ? 23 : 12);
    }
}
