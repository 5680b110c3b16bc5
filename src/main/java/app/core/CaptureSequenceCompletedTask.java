/*
 * Stores one sequence-completed callback's arguments and replays them unchanged to owner.delegate
 * when run, on whichever thread executes the task.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Delivers onCaptureSequenceCompleted (sequence id, last frame number) to the wrapped callback of
 * an ExecutorCaptureCallback.
 */
public final class CaptureSequenceCompletedTask implements Runnable {
    public final ExecutorCaptureCallback owner;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;

    public CaptureSequenceCompletedTask(ExecutorCaptureCallback owner, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.owner = owner;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // delegate is read through owner when the task runs, not when it is built, so whatever
        // delegate the owner holds at run time receives the call.
        this.owner.delegate.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
