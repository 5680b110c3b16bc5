package app.core;

import android.content.Context;
import android.content.res.Configuration;

abstract public class ConfigurationContexts {

    /**
     * Returns a new context with config applied; the wrapper keeps its own configuration.
     */
    public static Context createConfigContext(ThemedContextWrapper wrapper, Configuration config) {
        return wrapper.createConfigurationContext(config);
    }

}
