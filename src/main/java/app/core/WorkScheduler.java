/*
 * Contract for enqueueing work, cancelling it, and asking whether scheduling is active.
 */
package app.core;

import androidx.work.impl.model.WorkSpec;

public interface WorkScheduler {
   void cancelWork(String workSpecId);

   void enqueue(WorkSpec... workSpecs);

   boolean isScheduled();
}
