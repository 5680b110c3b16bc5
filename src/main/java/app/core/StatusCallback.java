/*
 * Completes a TaskCompletionSource through ViewFinder.setResultOrException, with the variant
 * chosen at construction deciding which callback does so. Variant 0 completes the task from
 * onResult. Variant 1 completes it from onAltResult.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends StatusCallbackBase {
    public final int variant;
    public final TaskCompletionSource taskSource;

    public StatusCallback(TaskCompletionSource taskSource, int i) {
        super();
        this.variant = i;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, Task payload) {
        switch (this.variant) {
            case 0:
                ViewFinder.setResultOrException(status, payload, this.taskSource);
                return;
            default:
                super.onResult(status, payload);
                throw null;
        }
    }

    @Override
    public final void onAltResult(Status status, AltResultPayload payload) {
        switch (this.variant) {
            case 1:
                ViewFinder.setResultOrException(status, payload, this.taskSource);
                return;
            default:
                // For any variant other than 1, an alternate result is rejected with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
