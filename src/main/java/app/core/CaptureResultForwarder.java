/*
 * Passes each camera capture result on to the listener held in the session's promptText field. It
 * then returns false, which under CameraX's CaptureResultListener contract keeps this forwarder
 * registered for later results.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener;

public final class CaptureResultForwarder implements CaptureResultListener {
    public final SpeechInputHelper session;

    public CaptureResultForwarder(SpeechInputHelper session) {
        this.session = session;
    }

    @Override // app.core.CaptureResultCallback
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        ((CaptureResultListener) this.session.promptText).onCaptureResult(totalCaptureResult);
        return false;
    }
}
