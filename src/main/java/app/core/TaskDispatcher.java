/*
 * Hands each accepted result to an executor, wrapped in a DispatchRunnable2 that also gets this
 * dispatcher; the active flag starts true.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher implements ResultConsumer {
  public final Executor executor;
  public final TaskListener listener;
  public final AtomicBoolean active;

  public TaskDispatcher(Executor executor, TaskListener listener) {
    this.active = new AtomicBoolean(true);
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void accept(Object value) {
    Result3 result = (Result3) value;
    // Values that are not Result3 fail the cast here, before anything is queued.
    executor.execute(new DispatchRunnable2(this, 22, result));
  }
}
