/*
 * Reads the shared RegistryHolder registry when built: if it holds a SequentialExecutorEntry, a
 * SequentialExecutorState is made for the executor, and isAvailable records whether an
 * AvailabilityEntry instance is present.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
   public final boolean isAvailable;
   public final ComponentRegistry registry;

   public ExecutorConfig(Executor executor) {
      ComponentRegistry sharedRegistry = RegistryHolder.registry;
      this.registry = sharedRegistry;
      if (sharedRegistry.findByClass(SequentialExecutorEntry.class) != null) {
         new SequentialExecutorState(executor);
      }

      this.isAvailable = this.registry.hasInstanceOf(AvailabilityEntry.class);
   }
}
