/*
 * Adapts a camera2 OutputConfiguration that is held inside an OutputConfigWrapper, which
 * CameraOutputHolder keeps as its wrapped object. Adding a surface and enabling surface sharing go
 * straight to the platform object returned by getOutputConfig, which checks the wrapper type
 * first. The physical camera id and the stream value are kept on the wrapper itself, not on the
 * platform object.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

public class OutputConfigurationImpl extends CameraOutputHolder {
    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        ((OutputConfigWrapper) this.wrapped).physicalCameraId = physicalCameraId;
    }

    /**
     * The timestamp argument is stored in the wrapper's streamUseCase field and is not passed to
     * the platform configuration.
     */
    @Override
    public void setTimestamp(long timestamp) {
        ((OutputConfigWrapper) this.wrapped).streamUseCase = timestamp;
    }

    @Override
    public final void addSurface2(Surface surface) {
        ((OutputConfiguration) getOutputConfig()).addSurface(surface);
    }

    @Override
    public final boolean isPrepared() {
        // Every call ends in an AssertionError, so callers must not ask for this state through
        // this class.
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override
    public final void setPrepared() {
        ((OutputConfiguration) getOutputConfig()).enableSurfaceSharing();
    }

    public OutputConfigurationImpl(Object outputConfiguration) {
        super(outputConfiguration);
    }

    /**
     * The wrapped object must be an OutputConfigWrapper, otherwise checkArgument fails. The returned object
     * is the wrapped camera OutputConfiguration.
     */
    @Override
    public Object getOutputConfig() {
        Object obj = this.wrapped;
        Preconditions.checkArgument(obj instanceof OutputConfigWrapper);
        return ((OutputConfigWrapper) obj).configuration;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigWrapper) this.wrapped).physicalCameraId;
    }
}
