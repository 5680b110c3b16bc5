/*
 * Thin string helpers that the app's compiled code calls in place of Kotlin extension functions.
 * Most forward to kotlin.text.StringsKt with a fixed argument order, often under several names for
 * the same call. The few written out here use only the JDK and Intrinsics. None keeps any state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Kotlin string functions as the compiled code calls them (blank and empty tests, trim, contains,
 * replace, prefix and suffix handling). Each delegates to kotlin.text.StringsKt; the argument
 * order is the callers'.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Calls length() directly, so a null text throws NullPointerException; isNullOrEmpty below
     * accepts null.
     */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null counts as blank, as does an empty text or one of only whitespace.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static String trim(CharSequence text) {
        return StringsKt.trim(text).toString();
    }

    public static String trimmed(CharSequence text) {
        return StringsKt.trim(text).toString();
    }

    /** Collapses every run of whitespace into one space. */
    public static String normalizeSpaces(CharSequence text) {
        // Runs at the ends become a single space and are not removed: "  a \t\n b " becomes " a b
        // ".
        return text.toString().replaceAll("\\s+", " ");
    }

    /**
     * ignoreCase is fixed to false, so the match is case-sensitive: "Abc" does not contain "a".
     */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Kotlin's equals accepts nulls on either side: two nulls are equal, and null never equals a
     * string.
     */
    public static boolean areEqual(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Replaces every occurrence, case-sensitively: ("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Removes prefix from the start of text when it is there. */
    public static String removePrefix(String prefix, String text) {
        // Takes prefix first, unlike removeSuffix, which takes text first; text without the prefix
        // comes back unchanged.
        return StringsKt.removePrefix(text, prefix);
    }

    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** Text without a leading prefix (a cleaned value that the caller labels itself). */
    public static String prefixWith(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** Text that starts with prefix: unchanged when it already does, else prefix + text. */
    public static String ensurePrefix(String prefix, String text) {
        // ("#", "12") gives "#12", while ("#", "#12") stays "#12"; the check is case-sensitive.
        return StringsKt.startsWith(text, prefix, false) ? text : prefix + text;
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * The range's end is inclusive: 0..2 of "abcd" gives "abc".
     */
    public static String substring(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Zero passes; only a negative limit throws, and the message carries its value.
     */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
