/*
 * Static helper that forwards a lost-buffer event to a camera2 capture callback, passing every
 * argument through unchanged.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public abstract class CaptureBufferLostDispatch {
    /**
     * j is the frame number of the lost buffer, as onCaptureBufferLost defines it.
     */
    public static void dispatchCaptureBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long j) {
        captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, j);
    }
}
