package app.core;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A capture session from API 28 on, where no handler is kept.
 */
public class CaptureSessionApi28 extends CaptureSessionBase {
    public CaptureSessionApi28(CameraCaptureSession session, Object implParams) {
        super(session, implParams);
    }
}
