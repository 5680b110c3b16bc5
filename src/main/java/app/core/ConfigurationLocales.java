/*
 * Thin static wrappers that read and write a Configuration's LocaleList; setLocales throws
 * ClassCastException if the unwrapped AppLocales delegate isn't a LocaleList.
 */
package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, AppLocales appLocales) {
        configuration.setLocales((LocaleList) appLocales.delegate.unwrap());
    }
}
