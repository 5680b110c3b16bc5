/*
 * Forwards camera characteristic queries and camera opening to the platform CameraManager held in
 * the inherited manager field. Each CameraAccessException is converted into a
 * CameraAccessExceptionCompat, so callers handle a single exception type.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class CameraManagerWrapper extends CameraApi {
   public CameraManagerWrapper(Context context, CallbackDispatcher dispatcher) {
      super(context, dispatcher);
   }

   @Override
   public final CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessExceptionCompat {
      try {
         return ((CameraManager)this.manager).getCameraCharacteristics(cameraId);
      } catch (CameraAccessException e) {
         throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
      }
   }

   @Override
   public final void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
      // This is the executor-based openCamera overload, so callback events are delivered through
      // the given executor.
      try {
         ((CameraManager)this.manager).openCamera(cameraId, executor, callback);
      } catch (CameraAccessException e) {
         throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
      }
   }
}
