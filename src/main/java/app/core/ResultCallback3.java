/*
 * Callback with boolean-returning handlers for an exception or a Task.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface ResultCallback3 {
    boolean onError(final Exception e);

    boolean onSuccess(final Task result);
}
