/*
 * Static pass-throughs to android.os.LocaleList: building a list from given locales and reading
 * the default and adjusted default lists.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListHelper {
    public static LocaleList create(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleList getAdjustedDefault() {
        return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefault() {
        return LocaleList.getDefault();
    }
}
