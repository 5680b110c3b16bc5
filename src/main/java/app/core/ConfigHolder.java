/*
 * Immutable wrapper that holds a single ConfigProvider, exposed as delegate.
 */
package app.core;

public final class ConfigHolder {
    public final ConfigProvider delegate;

    public ConfigHolder(ConfigProvider configProvider) {
        this.delegate = configProvider;
    }
}
