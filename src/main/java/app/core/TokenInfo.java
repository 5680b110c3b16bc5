/*
 * Carries five strings and two AuthData objects as an immutable Parcelable. writeToParcel opens an
 * object header, writes each field under its own numeric id from 1 to 7, and closes the header
 * with the value returned when it was opened. CREATOR, built as ParcelCreator(22), is the
 * Parcelable factory that rebuilds instances from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfo extends AbstractParcelable {

    public static final Parcelable.Creator<TokenInfo> CREATOR = new ParcelCreator(22);
    public final String provider, token, email, displayName, photoUrl;
    public final AuthData signInData, linkData;

    public TokenInfo(String provider, String token, String email,
                     String displayName, String photoUrl, AuthData signInData, AuthData linkData) {
        this.provider = provider;
        this.token = token;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.signInData = signInData;
        this.linkData = linkData;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned value must be kept and passed to finishObjectHeader once every field is
        // written.
        int n = ParcelWriter.beginObjectHeader(out, 20293);
        // Ids 1 to 7 identify each value in the parcel; changing or reusing an id changes which
        // value a reader gets under it.
        ParcelWriter.writeString(out, 1, this.provider);
        ParcelWriter.writeString(out, 2, this.token);
        ParcelWriter.writeString(out, 3, this.email);
        ParcelWriter.writeString(out, 4, this.displayName);
        ParcelWriter.writeString(out, 5, this.photoUrl);
        // The AuthData values are written as nested parcelables with the same flags.
        ParcelWriter.writeParcelable(out, 6, this.signInData, flags);
        ParcelWriter.writeParcelable(out, 7, this.linkData, flags);
        ParcelWriter.finishObjectHeader(out, n);
    }
}
