package app.core;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * The ICU steps LocaleUtils compares locales by: likely subtags added, the script read, and a
 * missing script taken as empty.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale addLikelySubtags(Locale locale) {
        return ULocale.addLikelySubtags(ULocale.forLocale(locale)).toLocale();
    }

    public static String getScript(Locale locale) {
        return locale.getScript();
    }

    public static String normalizeScript(String script) {
        return script == null ? "" : script;
    }
}
