/*
 * Wraps an android.os.LocaleList so AppLocales can hold it as a LocaleListDelegate; unwrap hands
 * the same list back, and equality, hashing and text all defer to it.
 */
package app.core;

import android.os.LocaleList;

/**
 * A platform LocaleList behind AppLocales: equality, hash code and text are the list's own.
 */
public final class PlatformLocaleList implements LocaleListDelegate {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // A wrapper equals only another PlatformLocaleList whose list is equal, so any other
        // delegate type never matches, whatever locales it holds.
        return obj instanceof PlatformLocaleList && this.localeList.equals(((PlatformLocaleList) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
