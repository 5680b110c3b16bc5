/*
 * Parcelable bundle of an account info object, a title, a subtitle, rows, columns, tags and notes,
 * each written to a Parcel under its own numbered id. CREATOR is a ParcelableCreator built with 7.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends AbstractParcelable {
  public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableCreator(7);
  public final SocialAccountInfo accountInfo;
  public final ColumnDef[] columns;
  public final IntStringParcelable[] rows;
  public final IdAndStringsParcel[] notes;
  public final String subtitle;
  public final String title;
  public final String[] tags;

  public ParcelableResult(SocialAccountInfo accountInfo, String title, String subtitle, IntStringParcelable[] rows, ColumnDef[] columns, String[] tags, IdAndStringsParcel[] notes) {
    this.accountInfo = accountInfo;
    this.title = title;
    this.subtitle = subtitle;
    this.rows = rows;
    this.columns = columns;
    this.tags = tags;
    this.notes = notes;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Keeps the header's start position so finishObjectHeader can close the object; every field
    // write must fall between these two calls.
    int objectHeader0 = ParcelWriter.beginObjectHeader(out, 20293);
    // Ids 1 to 7 follow the constructor's parameter order.
    ParcelWriter.writeParcelable(out, 1, this.accountInfo, flags);
    ParcelWriter.writeString(out, 2, this.title);
    ParcelWriter.writeString(out, 3, this.subtitle);
    ParcelWriter.writeTypedArray(out, 4, this.rows, flags);
    ParcelWriter.writeTypedArray(out, 5, this.columns, flags);
    ParcelWriter.writeStringArray(out, 6, this.tags);
    ParcelWriter.writeTypedArray(out, 7, this.notes, flags);
    ParcelWriter.finishObjectHeader(out, objectHeader0);
  }
}
