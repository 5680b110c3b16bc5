/*
 * Immutable holder for a single enabled flag set at construction.
 */
package app.core;

public final class FlagHolder {
   public final boolean enabled;

   public FlagHolder(boolean enabled) {
      this.enabled = enabled;
   }

   public FlagHolder(boolean enabled, int flags) {
      this.enabled = enabled;
   }
}
