package app.core;

import android.opengl.EGLSurface;

/**
 * Value object pairing an EGL surface with the width and height of the output.
 */
public final class ok {
    public final EGLSurface Il1lIl;
    public final int IlI1lI;
    public final int lI1IlI;

    public ok(EGLSurface eGLSurface, int i, int i2) {
        // A null surface is rejected; width and height are stored without a range check.
        if (eGLSurface != null) {
            this.Il1lIl = eGLSurface;
            this.IlI1lI = i;
            this.lI1IlI = i2;
            return;
        }
        throw new NullPointerException("Null eglSurface");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ok) {
            ok outputSurface = (ok) obj;
            if (this.Il1lIl.equals(outputSurface.Il1lIl) && this.IlI1lI == outputSurface.IlI1lI && this.lI1IlI == outputSurface.lI1IlI) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds surface, width and height in a fixed order with the 1000003 multiplier, matching
        // the fields compared in equals.
        return ((((this.Il1lIl.hashCode() ^ 1000003) * 1000003) ^ this.IlI1lI) * 1000003) ^ this.lI1IlI;
    }

    @Override
    public final String toString() {
        return Preconditions2.appendIntAndBuild(new StringBuilder("OutputSurface{eglSurface=").append(this.Il1lIl)
                .append(", width=").append(this.IlI1lI).append(", height="), this.lI1IlI, "}");
    }
}
