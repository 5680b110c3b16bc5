/*
 * Parcelable holding a status code, a connection result and an account resolution, written as one
 * header-framed object with field ids 1, 2 and 3.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class StatusParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new ParcelCreator2(7);
    public final int code;
    public final ConnectionResult connectionResult;
    public final AccountResolution extras;

    public StatusParcelable(int i, ConnectionResult connectionOutcome, AccountResolution accountResolution) {
        this.code = i;
        this.connectionResult = connectionOutcome;
        this.extras = accountResolution;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned when the object header opens must be passed to finishObjectHeader,
        // so that the object's total length can be filled in afterwards.
        int i = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1 gets a header of size 4 because the code follows as a raw int.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags);
        ParcelWriter.writeParcelable(dest, 3, this.extras, flags);
        ParcelWriter.finishObjectHeader(dest, i);
    }
}
