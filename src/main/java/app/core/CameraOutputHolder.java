/*
 * Exposes an OutputConfigWrapper, held as the inherited wrapped object, through the
 * OutputConfigCompatBase API. The surface comes from the wrapped platform OutputConfiguration,
 * while the other accessors read or write the wrapper's own fields.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

public class CameraOutputHolder extends OutputConfigCompatBase {
   public CameraOutputHolder(Object wrapped) {
      super(wrapped);
   }

   @Override
   public final Surface getSurface2() {
      return ((OutputConfiguration)this.getOutputConfig()).getSurface();
   }

   @Override
   public Object getOutputConfig() {
      Object wrapped = this.wrapped;
      // getOutputConfig and getSurface2 check the wrapper type here and throw
      // IllegalArgumentException on a mismatch; the field accessors below cast directly.
      Preconditions.checkArgument(wrapped instanceof OutputConfigWrapper);
      return ((OutputConfigWrapper)wrapped).configuration;
   }

   @Override
   public String getPhysicalCameraId() {
      return ((OutputConfigWrapper)this.wrapped).physicalCameraId;
   }

   @Override
   public boolean isPrepared() {
      // The prepared state is the wrapper's mirrored flag; setPrepared only ever sets it to true.
      return ((OutputConfigWrapper)this.wrapped).mirrored;
   }

   @Override
   public void setPhysicalCameraId(String cameraId) {
      ((OutputConfigWrapper)this.wrapped).physicalCameraId = cameraId;
   }

   @Override
   public void setPrepared() {
      ((OutputConfigWrapper)this.wrapped).mirrored = true;
   }

   /**
    * The long value is stored in the wrapper's streamUseCase field.
    */
   @Override
   public void setTimestamp(long value) {
      ((OutputConfigWrapper)this.wrapped).streamUseCase = value;
   }
}
