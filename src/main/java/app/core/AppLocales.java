/*
 * Wraps a platform LocaleList behind a delegate so that a locale list can be built from
 * comma-separated language tags, then indexed, sized and compared. forLanguageTags parses each tag
 * with LocaleUtils.parseLocale and wraps the resulting list. get and size cast the delegate to
 * PlatformLocaleList, so they rely on the delegate being that type. Equality, hashing and text all
 * come from the delegate.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
  public static final AppLocales EMPTY =
      new AppLocales(new PlatformLocaleList(LocaleListHelper.create()));
  public final LocaleListDelegate delegate;

  public AppLocales(PlatformLocaleList delegate) {
    this.delegate = delegate;
  }

  public static AppLocales forLanguageTags(String languageTags) {
    if (languageTags == null || languageTags.isEmpty()) {
      // A null or empty string returns the shared EMPTY instance instead of building a new list.
      return EMPTY;
    }
    // The limit of -1 keeps trailing empty pieces, so "en,fr," yields three tags and the last one
    // is an empty string.
    String[] tags = languageTags.split(",", -1);
    int length = tags.length;
    Locale[] locales = new Locale[length];
    for (int i = 0; i < length; i++) {
      locales[i] = LocaleUtils.parseLocale(tags[i]);
    }
    LocaleList list = LocaleListHelper.create(locales);
    return new AppLocales(new PlatformLocaleList(list));
  }

  public final Locale get(int index) {
    return ((PlatformLocaleList) this.delegate).localeList.get(index);
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof AppLocales) && this.delegate.equals(((AppLocales) obj).delegate);
  }

  @Override
  public final int hashCode() {
    return this.delegate.hashCode();
  }

  public final int size() {
    return ((PlatformLocaleList) this.delegate).localeList.size();
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }
}
