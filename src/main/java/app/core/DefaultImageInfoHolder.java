package app.core;

/**
 * The image-info consumer an analyzer is set with; ForwardingConsumer passes each info on to it.
 */
public interface DefaultImageInfoHolder extends ImageInfoHolder {
}
