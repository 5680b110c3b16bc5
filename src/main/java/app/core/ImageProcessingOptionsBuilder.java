/*
 * Hands ImageProcessingOptions' default instance to MessageBuilder and does no other setup.
 */
package app.core;

/**
 * Builder of ImageProcessingOptions.
 */
public final class ImageProcessingOptionsBuilder extends MessageBuilder {
    public ImageProcessingOptionsBuilder(ImageProcessingOptions defaultInstance) {
        super(defaultInstance);
    }
}
