/*
 * Handles a completion result by cleaning up resources, with the action chosen by the kind given
 * at construction. Kind 1 releases a Surface and its SurfaceTexture, and the result is unused. Any
 * other kind except 0 closes a registry entry, then removes the entry's surface from the
 * registry's map. If a surface was mapped, it has the registry's renderer drop that output.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ResourceReleaser implements Acceptor {
    /**
     * Kind selector read in onResult. Despite its name, it does not accept anything.
     */
    public final int accept;
    public final Object this$0;
    public final Object other;

    public ResourceReleaser(Object obj, int i, Object obj2) {
        this.accept = i;
        this.this$0 = obj;
        this.other = obj2;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.accept;
        Object obj2 = this.other;
        Object obj3 = this.this$0;
        switch (i) {
            case 0: {
                ReleasableResource resource = (ReleasableResource) obj3;
                ResultChecks.check(obj);
                resource.release();
                throw null;
            }
            case 1: {
                // The Surface is released before the SurfaceTexture that backs it.
                Surface surface = (Surface) obj3;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj2;
                ResultHolder result = (ResultHolder) obj;
                surface.release();
                surfaceTexture.release();
                return;
            }
            default: {
                SurfaceRegistry surfaceRegistry = (SurfaceRegistry) obj3;
                ClosableEntry closableEntry = (ClosableEntry) obj2;
                ResultCallback callback = (ResultCallback) obj;
                ClosableEntryImpl entry = (ClosableEntryImpl) closableEntry;
                entry.close();
                // Removing from the map both detaches the entry and reports whether it had a
                // surface; the renderer is touched only when one existed.
                Surface surface = (Surface) surfaceRegistry.surfaces.remove(entry);
                if (surface != null) {
                    SurfaceRenderer renderer = surfaceRegistry.renderer;
                    // The renderer checks that it is initialized and that the call is on its
                    // thread before the surface is removed.
                    renderer.checkInitialized(true);
                    renderer.checkThread();
                    renderer.removeOutputSurface(surface, true);
                }
                return;
            }
        }
    }
}
