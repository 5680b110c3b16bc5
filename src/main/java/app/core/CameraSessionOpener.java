/*
 * Opens a camera capture session from a compat session configuration, converting framework access
 * failures into CameraAccessExceptionCompat.
 */
package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

public final class CameraSessionOpener extends CameraSessionBase
{
    @Override
    public final void onResult(SessionConfigurationCompat params) throws CameraAccessExceptionCompat
    {
        // Unwraps to the framework SessionConfiguration; the getClass call fails fast with
        // NullPointerException if the unwrap yields null, before the device is used.
        SessionConfiguration configuration = (SessionConfiguration) params.unwrap();
        configuration.getClass();
        try
        {
            ((CameraDevice) this.device).createCaptureSession(configuration);
        }
        catch (CameraAccessException e)
        {
            // Rethrows as the compat type so the method's declared throws clause holds.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    public CameraSessionOpener(CameraDevice cameraDevice, Object sessionCallback)
    {
        super(cameraDevice, sessionCallback);
    }
}
