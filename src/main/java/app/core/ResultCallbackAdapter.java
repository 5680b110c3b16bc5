package app.core;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class ResultCallbackAdapter implements StatusCallback2 {

    public final PendingResult result;
    public final TaskCompletionSource completionSource;
    public final ResultTransformer3 converter;

    public ResultCallbackAdapter(BasePendingResult basePendingResult, TaskCompletionSource taskCompletionSource, ResultTransformer3 converter) {
        this.result = basePendingResult;
        this.completionSource = taskCompletionSource;
        this.converter = converter;
    }

    /**
     * When isSuccess() returns true, the result is read with a MILLISECONDS unit and converted into
     * the task's success value. Otherwise the task fails with an exception built from the status.
     */
    @Override
    public void onStatusResult(Status status) {
        boolean boolHolder = status.isSuccess();
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (boolHolder) {
            TimeUnit s = TimeUnit.MILLISECONDS;
            HasStatus holder = (HasStatus) result.await(0L, s);
            taskCompletionSource.setResult(converter.transform(holder));
            return;
        }
        taskCompletionSource.setException(MiscUtils.toApiException(status));
    }
}
