/*
 * Immutable record describing one app release, with equality, hashing and text form written out
 * over all nine fields. A field added later must go into equals, hashCode and toString together.
 * Otherwise equal objects could hash differently, or the string could leave the field out.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateInfo {
   public final String changelog;
   public final String downloadUrl;
   public final String fileSize;
   public final boolean isForceUpdate;
   public final int minRequiredVersion;
   public final String releaseDate;
   public final String title;
   public final int versionCode;
   public final String versionName;

   public AppUpdateInfo(int versionCode, String versionName, String downloadUrl, String fileSize, String releaseDate, String title, String changelog, boolean isForceUpdate, int minRequiredVersion) {
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.downloadUrl = downloadUrl;
      this.fileSize = fileSize;
      this.releaseDate = releaseDate;
      this.title = title;
      this.changelog = changelog;
      this.isForceUpdate = isForceUpdate;
      this.minRequiredVersion = minRequiredVersion;
   }

   @Override
   public boolean equals(Object other) {
      // Identity shortcut. Otherwise fields are compared in constructor order, stopping at the
      // first difference. String fields go through Intrinsics.areEqual, which treats two nulls as
      // equal and does not throw on null.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppUpdateInfo)) {
         return false;
      } else {
         AppUpdateInfo that = (AppUpdateInfo)other;
         if (this.versionCode != that.versionCode) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.downloadUrl, that.downloadUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileSize, that.fileSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changelog, that.changelog)) {
            return false;
         } else if (this.isForceUpdate != that.isForceUpdate) {
            return false;
         } else {
            // Last field checked; reaching this line means the other eight already matched.
            return this.minRequiredVersion != that.minRequiredVersion ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The running hash starts as versionCode's hash times 31. Then versionName, downloadUrl,
      // fileSize, releaseDate and title are folded in with factor 31, innermost call first.
      int hash = MessageFormatter.combine(this.title, MessageFormatter.combine(this.releaseDate, MessageFormatter.combine(this.fileSize, MessageFormatter.combine(this.downloadUrl, MessageFormatter.combine(this.versionName, Integer.hashCode(this.versionCode) * 31, 31), 31), 31), 31), 31);
      // changelog and isForceUpdate are folded in next, and minRequiredVersion's hash is added
      // last with no multiplier.
      return Integer.hashCode(this.minRequiredVersion) + Preconditions2.combineBoolean(this.isForceUpdate, MessageFormatter.combine(this.changelog, hash, 31), 31);
   }

   @Override
   public String toString() {
      // Produces text such as AppUpdateInfo(versionCode=12, versionName=1.2, …,
      // minRequiredVersion=10). Null strings print as null through StringBuilder.append.
      StringBuilder builder = new StringBuilder("AppUpdateInfo(versionCode=");
      builder.append(this.versionCode);
      builder.append(", versionName=");
      builder.append(this.versionName);
      builder.append(", downloadUrl=");
      builder.append(this.downloadUrl);
      builder.append(", fileSize=");
      builder.append(this.fileSize);
      builder.append(", releaseDate=");
      builder.append(this.releaseDate);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", changelog=");
      builder.append(this.changelog);
      builder.append(", isForceUpdate=");
      builder.append(this.isForceUpdate);
      builder.append(", minRequiredVersion=");
      return Preconditions2.appendTail(builder, this.minRequiredVersion, ")");
   }
}
