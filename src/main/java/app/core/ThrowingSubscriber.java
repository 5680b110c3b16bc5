package app.core;

/**
 * Value completion goes to the base class; exceptional completion always throws.
 */
public final class ThrowingSubscriber extends ExecutorHolder {
   @Override
   public final boolean tryCompleteExceptionally(Throwable error) {
      // Completing with an error is not supported and fails with a NullPointerException
      throw null;
   }

   @Override
   public final boolean tryComplete(Object value) {
      return super.tryComplete(value);
   }
}
