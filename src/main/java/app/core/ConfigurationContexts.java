/*
 * Static helper that gets a context carrying the given configuration from a theme wrapper via
 * createConfigurationContext.
 */
package app.core;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.Configuration;

abstract public class ConfigurationContexts {

    public static Context createConfigContext(ContextThemeWrapper wrapper, Configuration config) {
        return wrapper.createConfigurationContext(config);
    }

}
