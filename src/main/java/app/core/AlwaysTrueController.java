/*
 * An ObserverWrapper whose shouldBeActive always returns true, so every check reports it active.
 */
package app.core;

public final class AlwaysTrueController extends ObserverWrapper {
   @Override
   public boolean shouldBeActive() {
      return true;
   }

   public AlwaysTrueController(androidx.lifecycle.IlI1lI source, ResultConsumer observer) {
      super(source, observer);
   }
}
