package app.core;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions as the compiled code calls them, delegating to kotlin.text.StringsKt,
 * and the data-class hash step combineHash.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String trim(CharSequence text) {
        return StringsKt.trim(text).toString();
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether text contains other anywhere (a folder name such as "المحاسب بلاس" matches "المحاسب"). */
    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** One data-class hashCode step: (hash + hash of value) * multiplier; null hashes to 0. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
