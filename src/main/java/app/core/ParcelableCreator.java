/*
 * Rebuilds a family of parcelable classes through one Creator whose fixed kind picks the branch in
 * createFromParcel and in newArray. Most kinds read a safe-parcel object up to the end given by
 * its header, dispatch on field ids, skip ids they do not handle, and check with ensureAtEnd that
 * the read ended exactly there. Kinds 0, 2 and 15 share one loop and differ only in how field 2 is
 * read and which class is built. Kinds 6 and 7 nest other objects read through their CREATORs, and
 * kind 16 reads only a binder. Unlisted kinds throw IllegalArgumentException.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable.Creator shared by several safe-parcel classes, chosen by kind. Each kind reads back,
 * by field id, what its class's writeToParcel writes; unknown field ids are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Must match a case in both switch statements. It is fixed at construction, so one instance
     * always builds the same class.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
            case 2:
            case 15: {
                // Field 1 is an int; field 2 is a string array (kind 0), a boolean (kind 2) or a
                // string (kind 15).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String[] values = null;
                // All three field-2 targets are declared, but only the one for the current kind is
                // ever set; the other two keep their defaults and are never passed to a
                // constructor.
                boolean enabled = false;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    // Field 1 is read the same way for all three kinds and stays 0 when absent.
                    if (id == 1) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (id == 2 && this.kind == 0) {
                        values = SafeParcelReader.createStringArray(parcel, header);
                    } else if (id == 2 && this.kind == 2) {
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                    } else if (id == 2) {
                        // Reached only for kind 15, because kinds 0 and 2 were handled by the
                        // branches above.
                        label = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                if (this.kind == 0) {
                    return new IdAndStringsParcel(number, values);
                }
                // For example, kind 15 with field 1 = 3 and field 2 = "x" builds
                // IntStringParcelable(3, "x"), and kind 2 with field 2 absent builds
                // IntBoolParcelable(number, false).
                return this.kind == 2 ? new IntBoolParcelable(number, enabled) : new IntStringParcelable(number, label);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                // The constructor arguments follow field ids 1 to 8 in order, and any field that
                // is absent keeps its default.
                return new ParcelableSnapshot(primaryId, secondaryId, rowCount, pageSize, offset, limit, enabled, label);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field id n lands in slot n - 1, so field 3 goes to names[2], the third
                // constructor argument; slots never filled stay null.
                String[] names = new String[5];
                ParcelableSnapshot sourceSnapshot = null;
                ParcelableSnapshot targetSnapshot = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    // Fields 1 to 5: source id and name, target id and name, reference.
                    if (id >= 1 && id <= 5) {
                        names[id - 1] = SafeParcelReader.createString(parcel, header);
                    } else if (id == 6) {
                        // Each snapshot is a nested object read through ParcelableSnapshot.CREATOR
                        // and stays null if its field is absent.
                        sourceSnapshot = SafeParcelReader.createParcelable(parcel, header, ParcelableSnapshot.CREATOR);
                    } else if (id == 7) {
                        targetSnapshot = SafeParcelReader.createParcelable(parcel, header, ParcelableSnapshot.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TransferParcelable(names[0], names[1], names[2], names[3], names[4], sourceSnapshot, targetSnapshot);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // Field 1 is the only field read, and the array stays null when it is
                        // absent.
                        values = SafeParcelReader.createFloatArray(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FloatArrayParcelable(values);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field id n fills slot n - 1, so field 7 goes to fields[6]; ids outside 1 to 7
                // are skipped, and unfilled slots stay null.
                String[] fields = new String[7];
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    // Fields 1 to 7: provider, id token, display name, email, photo URL, given
                    // name, family name.
                    if (id >= 1 && id <= 7) {
                        fields[id - 1] = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SocialAccountInfo(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6]);
            }
            case 7: {
                // A contact: name (1), two strings (2, 3), phones (4), e-mails (5), URLs (6),
                // addresses (7).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                SocialAccountInfo name = null;
                String title = null;
                String subtitle = null;
                IntStringParcelable[] rows = null;
                ColumnDef[] columns = null;
                String[] tags = null;
                IdAndStringsParcel[] notes = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: name = SafeParcelReader.createParcelable(parcel, header, SocialAccountInfo.CREATOR); break;
                        case 2: title = SafeParcelReader.createString(parcel, header); break;
                        case 3: subtitle = SafeParcelReader.createString(parcel, header); break;
                        // Typed arrays are built element by element through the element class's
                        // CREATOR, and each array stays null when its field is absent.
                        case 4: rows = SafeParcelReader.createTypedArray(parcel, header, IntStringParcelable.CREATOR); break;
                        case 5: columns = SafeParcelReader.createTypedArray(parcel, header, ColumnDef.CREATOR); break;
                        case 6: tags = SafeParcelReader.createStringArray(parcel, header); break;
                        case 7: notes = SafeParcelReader.createTypedArray(parcel, header, IdAndStringsParcel.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow field ids 1 to 7 in order.
                return new ParcelableResult(name, title, subtitle, rows, columns, tags, notes);
            }
            case 8: {
                // An e-mail entry: the type (1), then address, subject and body (2 to 4).
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int type = 0;
                // Field id n fills texts[n - 2], so field 2 goes to texts[0] and field 4 to
                // texts[2].
                String[] texts = new String[3];
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    if (id == 1) {
                        type = SafeParcelReader.readInt(parcel, header);
                    } else if (id >= 2 && id <= 4) {
                        texts[id - 2] = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ColumnDef(type, texts[0], texts[1], texts[2]);
            }
            case 16:
                // A plain Parcelable: the messenger's binder.
                return new MessengerHandle(parcel.readStrongBinder());
            default:
                throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind returns an array of the class createFromParcel builds for it, and kinds 0, 2
        // and 15 each get their own element type.
        switch (this.kind) {
            case 0: return new IdAndStringsParcel[size];
            case 2: return new IntBoolParcelable[size];
            case 15: return new IntStringParcelable[size];
            case 5: return new ParcelableSnapshot[size];
            case 6: return new TransferParcelable[size];
            case 7: return new ParcelableResult[size];
            case 8: return new ColumnDef[size];
            case 13: return new FloatArrayParcelable[size];
            case 14: return new SocialAccountInfo[size];
            case 16: return new MessengerHandle[size];
            default: throw new IllegalArgumentException("No creator of kind " + this.kind);
        }
    }
}
