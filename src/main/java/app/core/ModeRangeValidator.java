/*
 * Stateless singleton predicate that accepts exactly the modes 0 through 4.
 */
package app.core;

public final class ModeRangeValidator implements FlagPredicate {
   public static final ModeRangeValidator INSTANCE = new ModeRangeValidator();

   @Override
   public final boolean accepts(int mode) {
      boolean isZero;
      if (mode == 0) {
         isZero = true;
      } else {
         isZero = false;
      }

      boolean isOne;
      if (mode == 1) {
         isOne = true;
      } else {
         isOne = false;
      }

      boolean isTwo;
      if (mode == 2) {
         isTwo = true;
      } else {
         isTwo = false;
      }

      boolean isThree;
      if (mode == 3) {
         isThree = true;
      } else {
         isThree = false;
      }

      boolean isFour;
      if (mode == 4) {
         isFour = true;
      } else {
         isFour = false;
      }

      // Same as 0 <= mode <= 4; for example 4 gives true, while 5 and -1 give false.
      return isZero || isOne || isTwo || isThree || isFour;
   }
}
