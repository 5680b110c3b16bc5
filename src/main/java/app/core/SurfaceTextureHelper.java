package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Creates a detached texture sized to the preview and hands its Surface to the session; the
 * releaser gets both objects.
 */
public final class SurfaceTextureHelper implements SurfaceCallback {
    @Override // app.core.SurfaceCallback
    public final void attachSurfaceTexture(CameraSession cameraSession) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(cameraSession.preview.getWidth(), cameraSession.preview.getHeight());
        // Detaching leaves the texture unbound to any GL context, so another context can attach it
        // later.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        cameraSession.addOutput(surface, ThreadUtils.mainExecutor(), new SurfaceReleaser(surface, 1, surfaceTexture));
    }
}
