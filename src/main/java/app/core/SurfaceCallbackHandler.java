/*
 * Links a preview SurfaceView's holder callbacks to a CameraSession. surfaceChanged records the
 * surface size, and tryStartSession hands the surface to the session only once a session is set
 * and that size equals requestedSize; sessionStarted prevents a second hand-off. surfaceDestroyed
 * resets the per-surface state and keeps the last session as pendingSession, which the next
 * surfaceCreated calls lI1IlI on and then clears.
 */
package app.core;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Objects;

import app.core.jd0;
import app.core.lj2;

public final class SurfaceCallbackHandler implements SurfaceHolder.Callback {
    public jd0 callbackHolder;
    /**
     * Size from the latest surfaceChanged; null before the first one and after destruction.
     */
    public Size currentSize;
    public boolean hasPendingSession;
    /**
     * Size the hand-off waits for; it is compared by Objects.equals, so two nulls also count as
     * equal.
     */
    public Size requestedSize;
    public final PreviewSurfaceView owner;
    public CameraSession pendingSession;
    public CameraSession session;
    /**
     * Set once the surface has been handed over; it blocks a repeat and decides which teardown
     * surfaceDestroyed runs.
     */
    public boolean sessionStarted;

    public SurfaceCallbackHandler(PreviewSurfaceView previewSurfaceView) {
        this.owner = previewSurfaceView;
        this.sessionStarted = false;
        this.hasPendingSession = false;
    }

    public final void release() {
        CameraSession cameraSession = this.session;
        if (cameraSession != null) {
            cameraSession.toString();
            LogHelper.d("SurfaceViewImpl");
            this.session.lI1IlI();
        }
    }

    // Hands the surface to the session once the surface size matches the requested size.
    public final boolean tryStartSession() {
        PreviewSurfaceView previewSurfaceView = this.owner;
        Surface surface = previewSurfaceView.l1IlIl.getHolder().getSurface();
        if (!this.sessionStarted && this.session != null && Objects.equals(this.requestedSize, this.currentSize)) {
            LogHelper.d("SurfaceViewImpl");
            jd0 callback = this.callbackHolder;
            CameraSession cameraSession = this.session;
            Objects.requireNonNull(cameraSession);
            cameraSession.Il1lIl(surface, ContextHelper2.lI1IlI(previewSurfaceView.l1IlIl.getContext()), new lj2(0, callback));
            this.sessionStarted = true;
            // The owner's flag and IlIl1l call happen only after a successful hand-off.
            previewSurfaceView.Il1IlI = true;
            previewSurfaceView.IlIl1l();
            return true;
        }
        return false;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        LogHelper.d("SurfaceViewImpl");
        this.currentSize = new Size(i2, i3);
        // Each size change retries the hand-off, so a session set earlier starts as soon as the
        // sizes match.
        tryStartSession();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        LogHelper.d("SurfaceViewImpl");
        if (this.hasPendingSession) {
            CameraSession cameraSession = this.pendingSession;
            if (cameraSession != null) {
                cameraSession.lI1IlI();
                cameraSession.lIl1Il.Il1lIl(null);
                this.pendingSession = null;
                this.hasPendingSession = false;
            }
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogHelper.d("SurfaceViewImpl");
        // A started session is told through its lIlI1l member, while an unstarted one goes through
        // release.
        if (this.sessionStarted) {
            CameraSession cameraSession = this.session;
            if (cameraSession != null) {
                cameraSession.toString();
                LogHelper.d("SurfaceViewImpl");
                this.session.lIlI1l.Il1lIl();
            }
        } else {
            release();
        }
        // The flag is set even when session is null; then an earlier pendingSession, if any, is
        // kept for the next surfaceCreated.
        this.hasPendingSession = true;
        CameraSession cameraSession2 = this.session;
        if (cameraSession2 != null) {
            this.pendingSession = cameraSession2;
        }
        this.sessionStarted = false;
        // Clearing these makes tryStartSession return false until a new session and matching sizes
        // arrive.
        this.session = null;
        this.callbackHolder = null;
        this.currentSize = null;
        this.requestedSize = null;
    }
}
