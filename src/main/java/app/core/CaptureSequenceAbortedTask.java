package app.core;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Delivers onCaptureSequenceAborted to the wrapped callback of an ExecutorCaptureCallback. kind
 * names the callback wrapper that queued it.
 */
public final class CaptureSequenceAbortedTask implements Runnable {
    public final ExecutorCaptureCallback owner;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final int kind;

    public CaptureSequenceAbortedTask(ExecutorCaptureCallback owner, CameraCaptureSession session, int sequenceId, int kind) {
        this.owner = owner;
        this.session = session;
        this.sequenceId = sequenceId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.delegate.onCaptureSequenceAborted(this.session, this.sequenceId);
    }
}
