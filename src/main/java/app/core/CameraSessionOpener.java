package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionOpener extends CameraSessionBase
{
    @Override
    public final void onResult(SessionParams params) throws SessionException
    {
        SessionConfiguration configuration = (SessionConfiguration) params.config.get();
        configuration.getClass();
        try
        {
            ((CameraDevice) this.device).createCaptureSession(configuration);
        }
        catch (CameraAccessException e)
        {
            throw SessionException.from(e);
        }
    }

    public CameraSessionOpener(CameraDevice cameraDevice, SessionCallback sessionCallback)
    {
        super(cameraDevice, sessionCallback);
    }
}
