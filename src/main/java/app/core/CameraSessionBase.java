package app.core;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

/**
 * Opens capture sessions on one camera device; each subclass makes the platform call of its API
 * level. implParams is whatever that level needs beside the device (null where nothing is needed).
 */
public abstract class CameraSessionBase {
    public final Object device;
    public final Object implParams;

    public CameraSessionBase(CameraDevice cameraDevice, Object implParams) {
        this.device = cameraDevice;
        this.implParams = implParams;
    }

    public abstract void onResult(SessionConfigurationCompat params) throws CameraAccessExceptionCompat;
}
