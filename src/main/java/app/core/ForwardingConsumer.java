/*
 * Hands each ImageInfo it receives straight to a delegate holder, which the constructor stores
 * under the interface type.
 */
package app.core;

import androidx.camera.core.ImageInfo;

public final class ForwardingConsumer implements ImageInfoHolder {

    public final ImageInfoHolder delegate;

    public ForwardingConsumer(DefaultImageInfoHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final void accept(ImageInfo imageInfo) {
        this.delegate.accept(imageInfo);
    }
}
