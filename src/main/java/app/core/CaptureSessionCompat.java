/*
 * Wraps a camera capture session, or the camera device that opens one, behind a single impl
 * object. The implementation is chosen by SDK level: API 28 and above gets one wrapper, and older
 * releases get a base wrapper that carries the caller's Handler. Callers read impl directly or
 * through getCaptureSession.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public class CaptureSessionCompat {

    /**
     * Set exactly once, by whichever constructor runs, and holds the SDK-specific wrapper, or any
     * object given to the first constructor.
     */
    public final Object impl;

    public CaptureSessionCompat(Object impl) {
        this.impl = impl;
    }

    /**
     * On API 28 and above the handler is dropped and null is passed. Below 28 the handler is
     * wrapped in a HandlerHolder for the base wrapper.
     */
    public CaptureSessionCompat(CameraCaptureSession cameraCaptureSession, Handler handler) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new CaptureSessionApi28(cameraCaptureSession, null);
        } else {
            this.impl = new CaptureSessionBase(cameraCaptureSession, new HandlerHolder(handler));
        }
    }

    /**
     * Casts impl to CaptureSessionBase, so any other impl type throws ClassCastException.
     */
    public final CameraCaptureSession getCaptureSession() {
        return (CameraCaptureSession) ((CaptureSessionBase) this.impl).session;
    }

    public CaptureSessionCompat(CameraDevice cameraDevice, Handler handler) {
        if (Build.VERSION.SDK_INT >= 28) {
            // requireNonNull makes a null device throw NullPointerException on this branch only;
            // the pre-28 branch passes the device on unchecked.
            this.impl = new CameraSessionOpener(Objects.requireNonNull(cameraDevice), null);
        } else {
            // Older releases keep the handler, wrapped in a DeviceHandlerHolder.
            this.impl = new CameraDeviceCompatBase(cameraDevice, new DeviceHandlerHolder(handler));
        }
    }
}
