/*
 * Accepts a code only when it is 0 or 1, and returns false for every other int, such as 2 or -1.
 */
package app.core;

public final class BinaryCodeValidator implements FlagPredicate {
   public static final BinaryCodeValidator INSTANCE = new BinaryCodeValidator();

   @Override
   public final boolean accepts(int code) {
      boolean valid;
      if (code != 0 && code != 1) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }
}
