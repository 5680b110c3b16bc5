/*
 * Provides one lazily created ConfigRegistry through getInstance, plus a shared default
 * RootTelemetryConfiguration built from zero and false arguments; config is null on a fresh
 * instance.
 */
package app.core;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConfigRegistry {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static ConfigRegistry instance;
    public RootTelemetryConfiguration config;

    public static synchronized ConfigRegistry getInstance() {
        ConfigRegistry configRegistry;
        synchronized (ConfigRegistry.class) {
            // The null check runs under the class lock, so concurrent first calls create a single
            // instance.
            if (instance == null) {
                instance = new ConfigRegistry();
            }
            configRegistry = instance;
        }
        return configRegistry;
    }

}
