/*
 * Holds an EGL surface with its width and height as an immutable value; equals and hashCode both
 * use all three fields, so equal instances hash alike and work as map keys.
 */
package app.core;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eGLSurface, int i, int i2) {
        if (eGLSurface != null) {
            this.eglSurface = eGLSurface;
            this.width = i;
            this.height = i2;
            return;
        }
        // A null surface is refused here, so equals and hashCode can dereference eglSurface
        // without a check.
        throw new NullPointerException("Null eglSurface");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface) {
            OutputSurface outputSurface = (OutputSurface) obj;
            if (this.eglSurface.equals(outputSurface.eglSurface) && this.width == outputSurface.width && this.height == outputSurface.height) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the surface's hash and, for each later field, multiplies by 1000003 before
        // XORing it in, so swapping width and height usually changes the result.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        return Preconditions2.appendIntAndBuild(new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface)
                .append(", width=").append(this.width).append(", height="), this.height, "}");
    }
}
