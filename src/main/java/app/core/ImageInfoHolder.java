package app.core;

import androidx.camera.core.ImageInfo;

/**
 * Takes the info of each analysed image.
 */
public interface ImageInfoHolder {
    void accept(ImageInfo imageInfo);
}
