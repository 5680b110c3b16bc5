package app.core;

/**
 * The configuration ProviderRegistry2 reads: its entry is added only when enabled.
 */
public final class ProviderConfig {
    public boolean enabled;
}
