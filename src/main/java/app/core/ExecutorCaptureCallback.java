/*
 * Re-posts every capture-session event to an Executor instead of running it on the thread that
 * delivered it. Each override packs this wrapper and the event's arguments into a task object,
 * calls executor.execute and returns at once; the wrapped callback stays reachable through the
 * delegate field. The tasks keep delivery order only if the executor runs them in submission
 * order. execute may throw RejectedExecutionException, for example once an ExecutorService has
 * been shut down.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ExecutorCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureSession.CaptureCallback delegate;
    public final Executor executor;

    public ExecutorCaptureCallback(Executor executor, CameraCaptureSession.CaptureCallback captureCallback) {
        this.executor = executor;
        this.delegate = captureCallback;
    }

    /**
     * j is the frame number whose buffer for surface was lost; it is passed through unchanged.
     */
    public final void onCaptureBufferLost(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long j) {
        CaptureBufferLostTask runnable = new CaptureBufferLostTask(this, cameraCaptureSession, captureRequest, surface, j, 0);
        Executor executor = this.executor;
        executor.execute(runnable);
    }

    /**
     * CaptureResultTask serves three events, told apart by its last argument: 1 progressed, 2
     * completed, 3 failed.
     */
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        CaptureResultTask runnable = new CaptureResultTask(this, cameraCaptureSession, captureRequest, totalCaptureResult, 2);
        Executor executor = this.executor;
        executor.execute(runnable);
    }

    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        CaptureResultTask runnable = new CaptureResultTask(this, cameraCaptureSession, captureRequest, captureFailure, 3);
        Executor executor = this.executor;
        executor.execute(runnable);
    }

    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        CaptureResultTask runnable = new CaptureResultTask(this, cameraCaptureSession, captureRequest, captureResult, 1);
        Executor executor = this.executor;
        executor.execute(runnable);
    }

    /**
     * i is the sequence id of the aborted burst or repeating request.
     */
    public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int i) {
        CaptureSequenceAbortedTask runnable = new CaptureSequenceAbortedTask(this, cameraCaptureSession, i, 0);
        Executor executor = this.executor;
        executor.execute(runnable);
    }

    /**
     * i is the sequence id, and j is the last frame number of that sequence.
     */
    public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int i, long j) {
        CaptureSequenceCompletedTask runnable = new CaptureSequenceCompletedTask(this, cameraCaptureSession, i, j);
        Executor executor = this.executor;
        executor.execute(runnable);
    }

    /**
     * j is the start timestamp and j2 the frame number, in the order Camera2 supplies them.
     */
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        CaptureStartedTask runnable = new CaptureStartedTask(this, cameraCaptureSession, captureRequest, j, j2);
        Executor executor = this.executor;
        executor.execute(runnable);
    }
}
