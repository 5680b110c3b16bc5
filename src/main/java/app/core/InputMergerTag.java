/*
 * When the class loads, checks that the truncated "InputMerger" log tag is non-null.
 */
package app.core;

public abstract class InputMergerTag {
    public static final int defaultFlags = 0;

    static {
        NullChecks.checkNotNullValue(LogTagHelper.truncateLogTag("InputMerger"), "tagWithPrefix(\"InputMerger\")");
    }
}
