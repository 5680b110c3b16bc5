/*
 * Shares one ConfigOption, built with argument 2 when the class loads.
 */
package app.core;

public abstract class DefaultConfigHolder {
    public static final ConfigOption DEFAULT_CONFIG = new ConfigOption(2);
}
