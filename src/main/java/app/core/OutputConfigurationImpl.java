package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationImpl extends CameraOutputHolder {
    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        ((OutputConfigState) this.target).physicalCameraId = physicalCameraId;
    }

    @Override
    public void setTimestamp(long timestamp) {
        ((OutputConfigState) this.target).timestamp = timestamp;
    }

    @Override
    public final void addSurface2(Surface surface) {
        ((OutputConfiguration) getOutputConfig()).addSurface(surface);
    }

    @Override
    public final boolean isPrepared() {
        // Always throws on this class, so callers must not query it here.
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    /**
     * Enables surface sharing on the wrapped configuration.
     */
    @Override
    public final void setSurfaceGroup() {
        ((OutputConfiguration) getOutputConfig()).enableSurfaceSharing();
    }

    public OutputConfigurationImpl(Object outputConfiguration) {
        super(outputConfiguration);
    }

    /**
     * The target must be an OutputConfigState, otherwise checkArgument fails. The returned object
     * is the wrapped camera OutputConfiguration.
     */
    @Override
    public Object getOutputConfig() {
        Object obj = this.target;
        CommonUtils2.checkArgument(obj instanceof OutputConfigState);
        return ((OutputConfigState) obj).outputConfiguration;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigState) this.target).physicalCameraId;
    }
}
