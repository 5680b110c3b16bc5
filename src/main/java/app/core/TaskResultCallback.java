/*
 * Receives a Status and an optional CallbackResult, stores a non-null result in the shared
 * AtomicReference, and then passes the status to ViewFinder.completeTask together with the
 * TaskSource.
 */
package app.core;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskResultCallback extends StatusCallbackStub {
    public final AtomicReference result;
    public final TaskSource taskSource;

    public TaskResultCallback(CallbackOwner owner, AtomicReference atomicReference, TaskSource source) {
        this.result = atomicReference;
        this.taskSource = source;
    }

    @Override
    public final void onResult(Status status, CallbackResult callbackResult) {
        if (callbackResult != null) {
            this.result.set(callbackResult);
        }
        TaskSource source = this.taskSource;
        ViewFinder.completeTask(status, null, source);
        // If status.IlI1lI() is false, or the result has failed set, null is passed to
        // Checks.requireNotNull and then thrown; in Java, throwing null raises a
        // NullPointerException.
        if (!status.IlI1lI() || (callbackResult != null && callbackResult.failed)) {
            Checks.requireNotNull(null, "Listener must not be null");
            throw null;
        }
    }
}
