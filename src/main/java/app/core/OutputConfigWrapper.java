/*
 * Wraps a camera2 OutputConfiguration together with a physical camera id, a stream use case (1
 * unless set) and a mirrored flag, so that the combination can be compared and hashed as one
 * value.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigWrapper {
    public final OutputConfiguration configuration;
    public String physicalCameraId;
    public long streamUseCase = 1;
    public boolean mirrored;

    public OutputConfigWrapper(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigWrapper)) {
            return false;
        }
        OutputConfigWrapper outputConfigWrapper = (OutputConfigWrapper) obj;
        return Objects.equals(this.configuration, outputConfigWrapper.configuration) && this.mirrored == outputConfigWrapper.mirrored && this.streamUseCase == outputConfigWrapper.streamUseCase && Objects.equals(this.physicalCameraId, outputConfigWrapper.physicalCameraId);
    }

    /**
     * Each step multiplies by 31 through (h << 5) - h, then XORs in the next field. With a
     * configuration hash of 0, not mirrored, a null id and use case 1: 0^31 = 31, then 961, then
     * 29791, then 923521^1 = 923520. configuration must be non-null here.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.configuration.hashCode() ^ 31;
        int i = (this.mirrored ? 1 : 0) ^ ((hashCode << 5) - hashCode);
        String cameraId = this.physicalCameraId;
        int i2 = (cameraId == null ? 0 : cameraId.hashCode()) ^ ((i << 5) - i);
        return Long.hashCode(this.streamUseCase) ^ ((i2 << 5) - i2);
    }
}
