/*
 * Static helper that forwards a surface-prepared notification for a session and surface directly
 * to the given state callback.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public abstract class CameraSessionCompat {
    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession, Surface surface) {
        stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
    }
}
