/*
 * Builds KeyParams messages, starting from the given default instance.
 */
package app.core;

/**
 * Builder of KeyParams.
 */
public final class KeyParamsBuilder extends ProxyNode {
    public KeyParamsBuilder(KeyParams defaultInstance) {
        super(defaultInstance);
    }
}
