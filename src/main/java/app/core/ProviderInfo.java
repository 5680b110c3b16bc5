/*
 * Parcelable set of seven provider strings, written under ids 2 through 8 between an object header
 * start and finish. CREATOR is a ParcelCreator built with 6.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProviderInfo extends AbstractParcelable {
  public static final Parcelable.Creator<ProviderInfo> CREATOR = new ParcelCreator(6);
  public String providerAddress;
  public String providerEmail;
  public String providerId;
  public String providerName;
  public String providerNote;
  public String providerPhone;
  public String providerUrl;

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The start position returned here must reach finishObjectHeader after the last string, so the
    // header can be completed.
    int objectHeader0 = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeString(dest, 2, this.providerId);
    ParcelWriter.writeString(dest, 3, this.providerName);
    ParcelWriter.writeString(dest, 4, this.providerUrl);
    ParcelWriter.writeString(dest, 5, this.providerEmail);
    ParcelWriter.writeString(dest, 6, this.providerPhone);
    ParcelWriter.writeString(dest, 7, this.providerAddress);
    ParcelWriter.writeString(dest, 8, this.providerNote);
    ParcelWriter.finishObjectHeader(dest, objectHeader0);
  }
}
