package app.core;

/**
 * A configuration option given by its number; DefaultConfigHolder's default is option 2.
 */
public final class ConfigOption {
    public final int value;

    public ConfigOption(int value) {
        this.value = value;
    }
}
