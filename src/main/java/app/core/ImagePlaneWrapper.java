package app.core;

import android.media.Image;

import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;

public final class ImagePlaneWrapper implements ImageProxy.PlaneProxy {
    public final Image.Plane plane;

    public ImagePlaneWrapper(Image.Plane plane) {
        this.plane = plane;
    }

    // row stride of the plane
    @Override
    public final int getRowStride() {
        return this.plane.getRowStride();
    }

    // pixel stride of the plane
    @Override
    public final int getPixelStride() {
        return this.plane.getPixelStride();
    }

    // pixel data of the plane
    @Override
    public final ByteBuffer getBuffer() {
        return this.plane.getBuffer();
    }
}
