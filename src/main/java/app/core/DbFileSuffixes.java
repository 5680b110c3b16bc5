/*
 * Holds the shared -journal, -shm and -wal suffixes; loading the class also builds a truncated log
 * tag and checks that it is non-null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class DbFileSuffixes {
    public static final String[] suffixes = new String[]{"-journal", "-shm", "-wal"};

    static {
        String tag = LogTagHelper.truncateLogTag("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
    }
}
