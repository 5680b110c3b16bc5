package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completed from outside with its result, which tells whether it is complete yet.
 */
public class SimpleTask extends TaskCompletionSource {

    public final boolean isComplete() {
        return getTask().isComplete();
    }
}
