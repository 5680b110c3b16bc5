/*
 * Describes a camera frame: format, size, backing Image, planes and metadata; as an AutoCloseable,
 * it can be closed with try-with-resources.
 */
package app.core;

import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy.PlaneProxy;

public interface ImageProxy extends AutoCloseable {
   int getFormat();

   int getWidth();

   int getHeight();

   Image getImage();

   PlaneProxy[] getPlanes();

   ImageInfo getImageInfo();
}
