package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Told when the camera is done with a surface it was given: releases the surface and the texture
 * behind it, whatever the result was.
 */
public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final Surface surface;
    public final int kind;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, int kind, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.kind = kind;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        this.surface.release();
        this.surfaceTexture.release();
    }
}
