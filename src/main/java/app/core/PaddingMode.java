/*
 * Three modes whose declaration order fixes ordinals 0, 1 and 2.
 */
package app.core;

public enum PaddingMode {
   DEFAULT,
   SIGNED,
   FIXED;

   private PaddingMode() {
   }
}
