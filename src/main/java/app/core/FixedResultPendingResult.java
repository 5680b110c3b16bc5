package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedResultPendingResult extends BasePendingResult {

    public final HasStatus failedResult;

    public FixedResultPendingResult(Status status) {
        super((GoogleApiClient) null);
        this.failedResult = status;
    }

    @Override
    public final HasStatus createFailedResult(Status unused) {
        return failedResult;
    }
}
