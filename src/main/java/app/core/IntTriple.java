/*
 * Holds three ints in final fields. It defines no equals or hashCode, so instances compare by
 * identity.
 */
package app.core;

public final class IntTriple {
   public final int first;
   public final int second;
   public final int third;

   public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
