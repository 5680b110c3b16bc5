/*
 * Rebuilds three more parcelable classes through one Creator whose kind picks the branch. Kind 6
 * is a safe-parcel object, read field by field up to the end its header gives, with a nested
 * StringToIntConverter. Kinds 15 and 13 read bare values in a fixed order. An unlisted kind throws
 * IllegalArgumentException on read and on newArray.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

/**
 * Parcelable.Creator shared by several safe-parcel classes, chosen by kind. Each kind reads back,
 * by field id, what its class's writeToParcel writes; unknown field ids are skipped.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                // Stays null if field 2 is absent, while versionCode from field 1 defaults to 0.
                StringToIntConverter data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                        // The converter is a nested object read by its own CREATOR over the span
                        // that the field header's size gives.
                        case 2: data = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableInfo(versionCode, data);
            }
            case 15: {
                // A plain Parcelable: hour, minute, second, format.
                int hour = parcel.readInt();
                int minute = parcel.readInt();
                int second = parcel.readInt();
                int format = parcel.readInt();
                // The values go to the constructor as read, with no headers or range checks, so
                // the read order must match the writer's int for int.
                return new TimeModel(hour, minute, second, format);
            }
            case 13: {
                // DateRange writes only its selected start and end, in that order.
                DateRange dateRange = new DateRange();
                // readValue returns null for a null that was written, so either bound may be null;
                // a value of another type would throw ClassCastException at this cast.
                dateRange.selectedStart = (Long) parcel.readValue(Long.class.getClassLoader());
                dateRange.selectedEnd = (Long) parcel.readValue(Long.class.getClassLoader());
                return dateRange;
            }
            default:
                throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind gets an array of the class it builds, kept in step with the cases of
        // createFromParcel.
        switch (this.kind) {
            case 6: return new ParcelableInfo[size];
            case 15: return new TimeModel[size];
            case 13: return new DateRange[size];
            default: throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }
}
