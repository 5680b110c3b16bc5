/*
 * Consumes a stream of camera capture results and completes resultCallback once waiting should
 * stop. checkCaptureResult returns false to ask for more results and true when done. It completes
 * with the result once the optional convergence check passes, or with null once the sensor
 * timestamp has moved more than timeoutNanos past the first timestamp seen. resultCallback must be
 * assigned before the first call.
 */
package app.core;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultChecker implements CaptureResultListener {
    public final long timeoutNanos;
    public final CaptureResultCondition criteria;
    public final CallableFuture deferredState = ParcelWriter.getFuture(new ContentListener(3, this));
    public volatile Long firstTimestamp = null;
    public FutureHolder resultCallback;

    public CaptureResultChecker(long timeoutNanos, final ConvergenceCheck check) {
        this.timeoutNanos = timeoutNanos;
        this.criteria = check;
    }

    @Override
    public final boolean checkCaptureResult(TotalCaptureResult totalCaptureResult) {
        Long timestamp = (Long) totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        // Only the first non-null timestamp is kept, so elapsed time counts from the first result
        // that carried one.
        if (timestamp != null && this.firstTimestamp == null) {
            this.firstTimestamp = timestamp;
        }
        Long first = this.firstTimestamp;
        // A timeout of zero disables the limit; with a timeout of 5,000 and a first timestamp of
        // 10,000, a result stamped 15,001 ends the wait with null.
        if (0 != this.timeoutNanos && first != null && timestamp != null && timestamp.longValue() - first.longValue() > this.timeoutNanos) {
            this.resultCallback.set(null);
            LogHelper.log("Camera2CapturePipeline");
            return true;
        }
        CaptureResultCondition condition = this.criteria;
        if (condition != null) {
            boolean converged = false;
            switch (((ConvergenceCheck) condition).mode) {
                case 1:
                    int i = PartialConvergenceTask.FLAGS;
                    converged = CaptureStateChecker.isCaptureConverged(totalCaptureResult, false);
                    break;
                default:
                    int i2 = FullConvergenceTask.FLAGS;
                    converged = CaptureStateChecker.isCaptureConverged(totalCaptureResult, true);
                    break;
            }
            if (!converged) {
                return false;
            }
        }
        this.resultCallback.set(totalCaptureResult);
        return true;
    }
}
