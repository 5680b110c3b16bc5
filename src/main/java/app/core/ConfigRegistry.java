package app.core;

public final class ConfigRegistry {
    public static final RegistryConfig DEFAULT_CONFIG = new RegistryConfig(0, false, false, 0, 0);
    public static ConfigRegistry instance;
    public RegistryConfig config;

    /**
     * The method and the block both lock the class, so at most one instance is ever created. Its
     * config starts null.
     */
    public static synchronized ConfigRegistry getInstance() {
        ConfigRegistry configRegistry;
        synchronized (ConfigRegistry.class) {
            if (instance == null) {
                instance = new ConfigRegistry();
            }
            configRegistry = instance;
        }
        return configRegistry;
    }

}
