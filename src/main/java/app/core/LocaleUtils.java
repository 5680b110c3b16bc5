/*
 * Compares locales loosely: equal locales match, different languages never do, and the two
 * pseudo-locales match only when exactly equal. Otherwise scripts are compared after adding likely
 * subtags; when the first locale yields no script, it matches if its country is empty or equals
 * the second's.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    /**
     * Parses a BCP 47 language tag through Locale.forLanguageTag.
     */
    public static Locale parseLocale(String str) {
        return Locale.forLanguageTag(str);
    }

    public static boolean isSameLocale(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        for (Locale locale3 : PSEUDO_LOCALES) {
            if (locale3.equals(locale) || locale3.equals(locale2)) {
                return false;
            }
        }
        String normalizeScript = LocaleHelper.normalizeScript(LocaleHelper.getScript(LocaleHelper.addLikelySubtags(locale)));
        if (!normalizeScript.isEmpty()) {
            return normalizeScript.equals(LocaleHelper.normalizeScript(LocaleHelper.getScript(LocaleHelper.addLikelySubtags(locale2))));
        }
        String country = locale.getCountry();
        return country.isEmpty() || country.equals(locale2.getCountry());
    }
}
