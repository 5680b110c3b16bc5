package app.core;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A capture session as CaptureSessionCompat holds it, with what its API level needs beside it
 * (a HandlerHolder below API 28, null from 28 on). Kept apart from AnimationParams, whose name
 * CaptureSessionCompat's first commit uses for this.
 */
public class CaptureSessionBase {
    public final Object session;
    public final Object implParams;

    public CaptureSessionBase(CameraCaptureSession session, Object implParams) {
        this.session = session;
        this.implParams = implParams;
    }
}
