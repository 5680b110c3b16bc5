/*
 * Builds KeyConfigMessage instances, starting from the given default instance.
 */
package app.core;

/**
 * Builder of KeyConfigMessage.
 */
public final class KeyConfigBuilder extends ProxyNode {
    public KeyConfigBuilder(KeyConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
