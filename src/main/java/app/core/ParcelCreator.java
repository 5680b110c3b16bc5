/*
 * Rebuilds several parcelable classes from a Parcel through one Creator whose fixed kind picks the
 * branch in both createFromParcel and newArray. Kind 1 reads raw values in a fixed order as a
 * plain Parcelable. Every other kind reads a safe-parcel object: validateObjectHeader gives the
 * end position, a loop reads field headers up to that position and dispatches on the field id, and
 * ensureAtEnd checks that the read stopped exactly there. Kind 16 nests two kind-2 objects through
 * ParcelableItem.CREATOR. A kind with no branch still constructs, and fails with
 * IllegalArgumentException on the first read or array request.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator shared by several safe-parcel classes, chosen by kind. Each kind reads back,
 * by field id, what its class's writeToParcel writes; unknown field ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the class this creator rebuilds. It never changes after construction, so one
     * instance always yields the same type, and it must match a case in both switch statements
     * below.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The kind is tested on every call. Fields a parcel omits keep their Java defaults (0,
        // 0.0, false, null), and a field id seen twice keeps the value read last.
        switch (this.kind) {
            case 1: {
                // A plain Parcelable: the sender, the fill-in intent, then the two flag ints.
                IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // readParcelable returns null when the writer wrote a null, so both the sender and
                // the fill-in intent may be null here.
                Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
                // These are raw ints with no field headers, so the read order must match the
                // writer exactly; one int too many or too few shifts every later value.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
            }
            case 4: {
                // Reads the object header and returns the parcel position where this object's
                // fields end; the loop below stops at that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                DataParcel data = new DataParcel();
                while (parcel.dataPosition() < end) {
                    // A field header carries the field id in its low 16 bits and the field size,
                    // which the typed reads check and skipUnknownField uses to jump past the
                    // value.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: data.code = SafeParcelReader.readInt(parcel, header); break;
                        case 3: data.title = SafeParcelReader.createString(parcel, header); break;
                        case 4: data.subtitle = SafeParcelReader.createString(parcel, header); break;
                        case 5: data.message = SafeParcelReader.createString(parcel, header); break;
                        // Skipping by the header's size keeps the loop in step when a writer adds
                        // field ids this reader does not handle.
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                // Checks that the loop ended exactly at end, so a field whose size ran past the
                // object throws instead of returning a half-read object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return data;
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                CoordinateParcel point = new CoordinateParcel();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        // If field 2 or 3 is absent, that coordinate stays 0.0.
                        case 2: point.x = SafeParcelReader.readDouble(parcel, header); break;
                        case 3: point.y = SafeParcelReader.readDouble(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return point;
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Seven strings follow as fields 2 to 8, and any one that is absent stays null.
                ProviderInfo info = new ProviderInfo();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: info.providerId = SafeParcelReader.createString(parcel, header); break;
                        case 3: info.providerName = SafeParcelReader.createString(parcel, header); break;
                        case 4: info.providerUrl = SafeParcelReader.createString(parcel, header); break;
                        case 5: info.providerEmail = SafeParcelReader.createString(parcel, header); break;
                        case 6: info.providerPhone = SafeParcelReader.createString(parcel, header); break;
                        case 7: info.providerAddress = SafeParcelReader.createString(parcel, header); break;
                        case 8: info.providerNote = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return info;
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelableStringPair pair = new ParcelableStringPair();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: pair.first = SafeParcelReader.createString(parcel, header); break;
                        case 3: pair.second = SafeParcelReader.createString(parcel, header); break;
                        // The count comes from field 4 and stays 0 if the parcel has no such
                        // field.
                        case 4: pair.count = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return pair;
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                FlagsParcelable flags = new FlagsParcelable();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: flags.value = SafeParcelReader.readInt(parcel, header); break;
                        // readBoolean reads the field as an int, and any nonzero value gives true.
                        case 3: flags.enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return flags;
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Kind 12 gathers values into locals because its record is built through the
                // constructor after the loop, not by setting fields one at a time.
                int version = 0;
                int width = 0;
                int height = 0;
                long timestamp = 0;
                int flags = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: version = SafeParcelReader.readInt(parcel, header); break;
                        case 3: width = SafeParcelReader.readInt(parcel, header); break;
                        case 4: height = SafeParcelReader.readInt(parcel, header); break;
                        case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                        case 6: flags = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes flags before timestamp, the reverse of their field ids 6
                // and 5, so any change on either side must keep this argument order.
                return new ParcelableRecord(version, width, height, flags, timestamp);
            }
            case 2: {
                // A date and time: year to seconds (2 to 7), UTC (8), the raw text (9).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelableItem item = new ParcelableItem();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: item.year = SafeParcelReader.readInt(parcel, header); break;
                        case 3: item.month = SafeParcelReader.readInt(parcel, header); break;
                        case 4: item.day = SafeParcelReader.readInt(parcel, header); break;
                        case 5: item.hours = SafeParcelReader.readInt(parcel, header); break;
                        case 6: item.minutes = SafeParcelReader.readInt(parcel, header); break;
                        case 7: item.seconds = SafeParcelReader.readInt(parcel, header); break;
                        // Field 8 holds the UTC flag as an int, so 0 reads as false and any other
                        // value as true.
                        case 8: item.isUtc = SafeParcelReader.readBoolean(parcel, header); break;
                        case 9: item.rawValue = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return item;
            }
            case 16: {
                // Five strings (2 to 6), then the start and end date-times (7, 8).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                SafeParcelData data = new SafeParcelData();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: data.primaryText = SafeParcelReader.createString(parcel, header); break;
                        case 3: data.secondaryText = SafeParcelReader.createString(parcel, header); break;
                        case 4: data.tertiaryText = SafeParcelReader.createString(parcel, header); break;
                        case 5: data.label = SafeParcelReader.createString(parcel, header); break;
                        case 6: data.hint = SafeParcelReader.createString(parcel, header); break;
                        // Each date-time is a nested safe-parcel object read through
                        // ParcelableItem.CREATOR, which is a ParcelCreator of kind 2, so its whole
                        // span is consumed here; an absent one stays null.
                        case 7: data.firstObject = SafeParcelReader.createParcelable(parcel, header, ParcelableItem.CREATOR); break;
                        case 8: data.secondObject = SafeParcelReader.createParcelable(parcel, header, ParcelableItem.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return data;
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int flags = 0;
                // Kind 17 numbers its fields from 1, unlike the kinds above that start at 2, and
                // names stays null if field 2 is absent.
                String[] names = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: flags = SafeParcelReader.readInt(parcel, header); break;
                        case 2: names = SafeParcelReader.createStringArray(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableStringArray(flags, names);
            }
            case 29: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both strings stay null when their field (1 for key, 2 for value) is absent.
                String key = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: key = SafeParcelReader.createString(parcel, header); break;
                        case 2: value = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableStringPair2(key, value);
            }
            default:
                // Reached only when the creator was built with a kind that has no case above.
                throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array typed to the class createFromParcel builds for this kind, so
        // typed-array readers can store the elements. The kinds listed here must stay in step with
        // createFromParcel.
        switch (this.kind) {
            case 1: return new IntentSenderRequest[size];
            case 2: return new ParcelableItem[size];
            case 4: return new DataParcel[size];
            case 5: return new CoordinateParcel[size];
            case 6: return new ProviderInfo[size];
            case 10: return new ParcelableStringPair[size];
            case 11: return new FlagsParcelable[size];
            case 12: return new ParcelableRecord[size];
            case 16: return new SafeParcelData[size];
            case 17: return new ParcelableStringArray[size];
            case 29: return new ParcelableStringPair2[size];
            // Matches the createFromParcel default: an unlisted kind fails here as well.
            default: throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }
}
