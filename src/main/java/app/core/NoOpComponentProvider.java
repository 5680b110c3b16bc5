/*
 * Component provider that supports no type; get always throws IllegalStateException, so callers
 * must check supports first.
 */
package app.core;

public final class NoOpComponentProvider implements ComponentProvider {
   @Override
   public final boolean supports(Class type) {
      return false;
   }

   @Override
   public final Component get(Class type) {
      throw new IllegalStateException("This should never be called.");
   }
}
