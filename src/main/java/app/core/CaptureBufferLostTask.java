package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

/**
 * Delivers onCaptureBufferLost to the wrapped callback of an ExecutorCaptureCallback, on the thread
 * that runs it. kind names the callback wrapper that queued it.
 */
public final class CaptureBufferLostTask implements Runnable {
    public final ExecutorCaptureCallback owner;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long frameNumber;
    public final int kind;

    public CaptureBufferLostTask(ExecutorCaptureCallback owner, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber, int kind) {
        this.owner = owner;
        this.session = session;
        this.request = request;
        this.surface = surface;
        this.frameNumber = frameNumber;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.delegate.onCaptureBufferLost(this.session, this.request, this.surface, this.frameNumber);
    }
}
