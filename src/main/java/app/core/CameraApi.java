package app.core;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

/**
 * Access to the system camera service: manager is the context's CameraManager, dispatcher relays
 * availability callbacks. Each subclass makes the platform calls of its API level.
 */
public abstract class CameraApi {
    public final Object manager;
    public final CallbackDispatcher dispatcher;

    public CameraApi(Context context, CallbackDispatcher dispatcher) {
        this.manager = context.getSystemService(Context.CAMERA_SERVICE);
        this.dispatcher = dispatcher;
    }

    public abstract CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessExceptionCompat;

    public abstract void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat;
}
