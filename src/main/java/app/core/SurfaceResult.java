package app.core;

import android.view.Surface;

/**
 * What became of a surface handed to a surface request: the result code (3 the surface was already
 * provided, 4 no surface will be provided) and the surface itself.
 */
public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
