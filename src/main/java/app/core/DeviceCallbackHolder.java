package app.core;

import android.hardware.camera2.CameraDevice;

/**
 * Holds the camera device state callback that CallbackRunnable (kind 1) reports a device error to.
 */
public final class DeviceCallbackHolder {
    public final CameraDevice.StateCallback callback;

    public DeviceCallbackHolder(CameraDevice.StateCallback callback) {
        this.callback = callback;
    }
}
