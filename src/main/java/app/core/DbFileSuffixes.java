package app.core;

import app.core.ol1;

public abstract class DbFileSuffixes {
    /**
     * Side files that SQLite keeps next to a database file.
     */
    public static final String[] suffixes = new String[]{"-journal", "-shm", "-wal"};

    static {
        String tag = LogTagHelper.truncateLogTag("WrkDbPathHelper");
        ol1.IlIl1l(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
    }
}
