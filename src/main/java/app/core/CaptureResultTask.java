/*
 * Holds the arguments of one capture callback so they can be replayed later on whatever thread
 * runs the task. The constructor only stores them, and run forwards them once to owner.delegate,
 * choosing the method by kind.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Delivers one result callback to the wrapped callback of an ExecutorCaptureCallback: kind 1
 * onCaptureProgressed, 2 onCaptureCompleted, 3 onCaptureFailed (result is then the CaptureFailure).
 */
public final class CaptureResultTask implements Runnable {
    public final ExecutorCaptureCallback owner;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    /**
     * result is typed Object so one class can carry all three callbacks; run casts it, so a kind
     * that disagrees with the object's real type throws ClassCastException only when the task
     * runs.
     */
    public final Object result;
    public final int kind;

    public CaptureResultTask(ExecutorCaptureCallback owner, CameraCaptureSession session, CaptureRequest request, Object result, int kind) {
        this.owner = owner;
        this.session = session;
        this.request = request;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.owner.delegate.onCaptureProgressed(this.session, this.request, (CaptureResult) this.result);
                return;
            case 2:
                this.owner.delegate.onCaptureCompleted(this.session, this.request, (TotalCaptureResult) this.result);
                return;
            // Every kind other than 1 or 2 lands here, not just 3: kind 0 with a CaptureFailure
            // still reports a failure.
            default:
                this.owner.delegate.onCaptureFailed(this.session, this.request, (CaptureFailure) this.result);
                return;
        }
    }
}
