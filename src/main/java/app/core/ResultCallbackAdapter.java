package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import app.core.oo3;
import app.core.tl2;

public final class ResultCallbackAdapter implements StatusCallback2 {

    public final oo3 result;
    public final tl2 completionSource;
    public final ResultTransformer3 converter;

    public ResultCallbackAdapter(BasePendingResult basePendingResult, tl2 taskCompletionSource, ResponseConverter converter) {
        this.result = basePendingResult;
        this.completionSource = taskCompletionSource;
        this.converter = converter;
    }

    /**
     * When IlI1lI() returns true, the result is read with a MILLISECONDS unit and converted into
     * the task's success value. Otherwise the task fails with an exception built from the status.
     */
    @Override
    public void onStatusResult(Status status) {
        boolean boolHolder = status.IlI1lI();
        tl2 taskCompletionSource = this.completionSource;
        if (boolHolder) {
            TimeUnit s = TimeUnit.MILLISECONDS;
            HasStatus holder = result.Il1lIl(s);
            taskCompletionSource.IlI1lI(converter.convert(holder));
            return;
        }
        taskCompletionSource.Il1lIl(MiscUtils.toApiException(status));
    }
}
