/*
 * Turns a SessionConfigurationCompat into the surface-list form of
 * CameraDevice.createCaptureSession. Each output's surface is collected in order, and the
 * configuration's state callback runs on the handler of the DeviceHandlerHolder given at
 * construction. Only the surfaces and the state callback are passed on.
 */
package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens capture sessions below API 28: the session is created from the outputs' surfaces, and its
 * state callback runs on the handler of the DeviceHandlerHolder.
 */
public class CameraDeviceCompatBase extends CameraSessionBase {
    public CameraDeviceCompatBase(CameraDevice cameraDevice, DeviceHandlerHolder handlerHolder) {
        super(cameraDevice, handlerHolder);
    }

    @Override
    public void onResult(SessionConfigurationCompat params) throws CameraAccessExceptionCompat {
        List<Surface> surfaces = new ArrayList<>();
        for (OutputConfigurationCompat output : params.getOutputConfigurations()) {
            surfaces.add(output.getSurface());
        }
        try {
            ((CameraDevice) this.device).createCaptureSession(surfaces, params.getStateCallback(), ((DeviceHandlerHolder) this.implParams).handler);
        } catch (CameraAccessException e) {
            // The platform exception is converted so that callers see only the compat exception
            // type that onResult declares.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
