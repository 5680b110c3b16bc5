package app.core;

/**
 * What AppLocales wraps; its equality, hash code and text are those of the list behind it.
 */
public interface LocaleListDelegate {
    /** The platform list behind it (an android.os.LocaleList). */
    Object unwrap();
}
