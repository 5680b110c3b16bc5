/*
 * Parcelable holding a signed-in account's provider, identity token and profile fields, each set
 * once in the constructor. writeToParcel writes them as numbered string fields inside an object
 * header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SocialAccountInfo extends AbstractParcelable {
   public static final Parcelable.Creator<SocialAccountInfo> CREATOR = new ParcelableCreator(14);
   public final String displayName;
   public final String email;
   public final String familyName;
   public final String givenName;
   public final String idToken;
   public final String photoUrl;
   public final String provider;

   public SocialAccountInfo(String provider, String idToken, String displayName, String email, String photoUrl, String givenName, String familyName) {
      this.provider = provider;
      this.idToken = idToken;
      this.displayName = displayName;
      this.email = email;
      this.photoUrl = photoUrl;
      this.givenName = givenName;
      this.familyName = familyName;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header position is handed to finishObjectHeader, which must come after the
      // last field write.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Field numbers follow the constructor's parameter order, from provider as 1 through
      // familyName as 7; any reader depends on these numbers.
      ParcelWriter.writeString(parcel, 1, this.provider);
      ParcelWriter.writeString(parcel, 2, this.idToken);
      ParcelWriter.writeString(parcel, 3, this.displayName);
      ParcelWriter.writeString(parcel, 4, this.email);
      ParcelWriter.writeString(parcel, 5, this.photoUrl);
      ParcelWriter.writeString(parcel, 6, this.givenName);
      ParcelWriter.writeString(parcel, 7, this.familyName);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
