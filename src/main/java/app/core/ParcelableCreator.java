package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator shared by several safe-parcel classes, chosen by kind. Each kind reads back,
 * by field id, what its class's writeToParcel writes; unknown field ids are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (this.kind) {
            case 5: {
                int primaryId = 0;
                int secondaryId = 0;
                int rowCount = 0;
                int pageSize = 0;
                int offset = 0;
                int limit = 0;
                boolean enabled = false;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: primaryId = SafeParcelReader.readInt(parcel, header); break;
                        case 2: secondaryId = SafeParcelReader.readInt(parcel, header); break;
                        case 3: rowCount = SafeParcelReader.readInt(parcel, header); break;
                        case 4: pageSize = SafeParcelReader.readInt(parcel, header); break;
                        case 5: offset = SafeParcelReader.readInt(parcel, header); break;
                        case 6: limit = SafeParcelReader.readInt(parcel, header); break;
                        case 7: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        case 8: label = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableSnapshot(primaryId, secondaryId, rowCount, pageSize, offset, limit, enabled, label);
            }
            default:
                throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5: return new ParcelableSnapshot[size];
            default: throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }
}
