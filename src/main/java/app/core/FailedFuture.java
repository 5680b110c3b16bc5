/*
 * Future that is already complete with an error. get always throws an ExecutionException wrapping
 * the stored cause, and toString reports a FAILURE status with that cause.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public class FailedFuture extends BaseFuture {
   public final Throwable cause;

   public FailedFuture(Exception t) {
      this.cause = t;
   }

   @Override
   public final Object get() throws ExecutionException {
      throw new ExecutionException(this.cause);
   }

   @Override
   public final String toString() {
      Throwable cause = this.cause;
      return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
   }
}
