/*
 * Forwards a camera access priorities change directly to the given availability callback.
 */
package app.core;

import android.hardware.camera2.CameraManager;

public abstract class CameraCallbacks {
    public static void notifyAccessPrioritiesChanged(CameraManager.AvailabilityCallback availabilityCallback) {
        availabilityCallback.onCameraAccessPrioritiesChanged();
    }
}
