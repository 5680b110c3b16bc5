package app.core;

import android.view.Surface;

import androidx.core.util.Preconditions;

/**
 * Wraps one camera output configuration; each subclass works on the form its API level has.
 * isPrepared/setPrepared are surface sharing: queried and switched on.
 */
public abstract class OutputConfigCompatBase {
    public final Object wrapped;

    public OutputConfigCompatBase(Object wrapped) {
        this.wrapped = wrapped;
    }

    public abstract Surface getSurface2();

    public abstract Object getOutputConfig();

    public abstract String getPhysicalCameraId();

    public abstract boolean isPrepared();

    public abstract void setPhysicalCameraId(String physicalCameraId);

    public abstract void setPrepared();

    public abstract void setTimestamp(long value);

    /**
     * Without a platform call for it, a configuration holds its one surface only: a second one is
     * refused.
     */
    public void addSurface2(Surface surface) {
        Preconditions.checkNotNull(surface, "Surface must not be null");
        if (getSurface2() == surface) {
            throw new IllegalStateException("Surface is already added!");
        }
        if (!isPrepared()) {
            throw new IllegalStateException("Cannot have 2 surfaces for a non-sharing configuration");
        }
        throw new IllegalArgumentException("Exceeds maximum number of surfaces");
    }
}
