/*
 * Holds a Runnable together with an Executor in final fields; it runs nothing itself.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
   public final Executor executor;
   public final Runnable runnable;

   public ExecutorRunnablePair(Executor executor, Runnable runnable) {
      this.executor = executor;
      this.runnable = runnable;
   }
}
