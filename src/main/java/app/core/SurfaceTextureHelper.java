/*
 * Answers a CameraX preview surface request with an offscreen SurfaceTexture sized to the
 * requested resolution.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class SurfaceTextureHelper implements Preview.SurfaceProvider {
    @Override // app.core.SurfaceCallback
    public final void onSurfaceRequested(SurfaceRequest cameraSession) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(cameraSession.getResolution().getWidth(), cameraSession.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // CameraX calls this listener on the main-thread executor once it is done with the
        // surface; the listener is given both the surface and its texture.
        cameraSession.provideSurface(surface, ThreadUtils.mainExecutor(), new SurfaceReleaser(surface, 1, surfaceTexture));
    }
}
