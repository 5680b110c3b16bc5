/*
 * Captures one capture-started callback's arguments and replays them on whichever thread runs the
 * task, forwarding them straight to owner.delegate with no kind switch.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * Delivers onCaptureStarted (start timestamp, frame number) to the wrapped callback of an
 * ExecutorCaptureCallback.
 */
public final class CaptureStartedTask implements Runnable {
    public final ExecutorCaptureCallback owner;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    /**
     * timestamp and frameNumber are both long and the constructor takes timestamp first, so
     * swapping them at a call site still compiles but delivers wrong values.
     */
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedTask(ExecutorCaptureCallback owner, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.owner = owner;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        this.owner.delegate.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
