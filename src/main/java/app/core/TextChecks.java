/*
 * Static Java-callable wrappers over kotlin.text.StringsKt; isBlank and isBlankText make the
 * identical call, which is true for empty text or text of only whitespace, and trimText drops
 * leading and trailing whitespace before converting to String.
 */
package app.core;

import kotlin.text.StringsKt;

/**
 * Kotlin string tests and trim, delegating to kotlin.text.StringsKt.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String trimText(CharSequence text) {
        return StringsKt.trim(text).toString();
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
