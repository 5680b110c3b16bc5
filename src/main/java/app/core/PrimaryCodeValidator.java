/*
 * Accepts a code only when it is 0, 1 or 2, and rejects every other int, such as 3 or -1.
 */
package app.core;

public final class PrimaryCodeValidator implements FlagPredicate {
   public static final PrimaryCodeValidator INSTANCE = new PrimaryCodeValidator();

   @Override
   public final boolean accepts(int code) {
      boolean valid;
      if (code != 0 && code != 1 && code != 2) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }
}
