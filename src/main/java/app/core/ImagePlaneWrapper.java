package app.core;

import android.media.Image;

import java.nio.ByteBuffer;

import app.core.u21;

public final class ImagePlaneWrapper implements u21 {
    public final Image.Plane plane;

    public ImagePlaneWrapper(Image.Plane plane) {
        this.plane = plane;
    }

    // row stride of the plane
    @Override
    public final int Il1lIl() {
        return this.plane.getRowStride();
    }

    // pixel stride of the plane
    @Override
    public final int IlI1lI() {
        return this.plane.getPixelStride();
    }

    // pixel data of the plane
    @Override
    public final ByteBuffer lI1IlI() {
        return this.plane.getBuffer();
    }
}
