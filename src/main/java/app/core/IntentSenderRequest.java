/*
 * Carries what is needed to launch an IntentSender: the sender, an optional fill-in Intent and two
 * flag ints. It can flatten them into a Parcel, and CREATOR supplies the reading side.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(1);
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Only intentSender is checked for null; the fill-in Intent may be null, and the mask and
     * values ints are stored as given.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written in the fixed order sender, intent, mask, values; whatever reads the parcel must
        // use that order.
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
