/*
 * Immutable pair of repeat and flex intervals in milliseconds with value semantics. Two instances
 * are equal only when they have exactly this class and both intervals match. hashCode combines the
 * same two fields, so equal objects hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicityInfo {
   public final long repeatIntervalMillis;
   public final long flexIntervalMillis;

   public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
      this.repeatIntervalMillis = repeatIntervalMillis;
      this.flexIntervalMillis = flexIntervalMillis;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other != null) {
            // Compares classes exactly rather than using instanceof, so only PeriodicityInfo
            // objects can compare equal.
            if (Intrinsics.areEqual(PeriodicityInfo.class, other.getClass())) {
               result = true;
               boolean sameRepeat;
               PeriodicityInfo info;
               if ((info = (PeriodicityInfo)other).repeatIntervalMillis == this.repeatIntervalMillis) {
                  sameRepeat = true;
               } else {
                  sameRepeat = false;
               }

               if (info.flexIntervalMillis == this.flexIntervalMillis) {
                  result = true;
               } else {
                  result = false;
               }

               if (!sameRepeat || !result) {
                  return false;
               }

               return true;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the repeat hash plus the flex hash. Long.hashCode of a small
      // non-negative value is the value itself, so repeat 1 and flex 2 give 31 + 2 = 33.
      int result = Long.hashCode(this.repeatIntervalMillis);
      int flexHash = Long.hashCode(this.flexIntervalMillis);
      result *= 31;
      return flexHash + result;
   }

   @Override
   public String toString() {
      return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + '}';
   }
}
