/*
 * Pending result with no client attached whose failure result is fixed at construction. Whatever
 * status the framework passes to createFailedResult, the status given to the constructor is
 * returned instead.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedResultPendingResult extends BasePendingResult {

    public final Result failedResult;

    public FixedResultPendingResult(Status status) {
        super((GoogleApiClient) null);
        this.failedResult = status;
    }

    @Override
    public final Result createFailedResult(Status unused) {
        return failedResult;
    }
}
