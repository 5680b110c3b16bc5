/*
 * A single-method contract that schedules a delayed task and returns its future.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(DelayedTask task);
}
