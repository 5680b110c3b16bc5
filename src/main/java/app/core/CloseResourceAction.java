/*
 * Keeps two v21 references and an int; when the is0 callback IlI1lI fires, it closes the second
 * reference, but only when both stored references are non-null.
 */
package app.core;

import androidx.camera.core.ImageProcessingUtil;

import app.core.is0;
import app.core.v21;

public final class CloseResourceAction implements is0 {
    public final int kind;
    public final v21 first;
    public final v21 resource;

    public CloseResourceAction(v21 imageProxy, v21 imageProxy2, int i) {
        this.kind = i;
        this.first = imageProxy;
        this.resource = imageProxy2;
    }

    @Override
    public final void IlI1lI(v21 imageProxy) {
        int i = ImageProcessingUtil.Il1lIl;
        v21 first = this.first;
        if (first != null && this.resource != null) {
            this.resource.close();
        }
    }
}
