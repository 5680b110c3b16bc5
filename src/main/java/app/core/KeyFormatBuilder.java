/*
 * Builds KeyFormat messages, starting from the given default instance.
 */
package app.core;

/**
 * Builder of KeyFormat.
 */
public final class KeyFormatBuilder extends ProxyNode {
    public KeyFormatBuilder(KeyFormat defaultInstance) {
        super(defaultInstance);
    }
}
