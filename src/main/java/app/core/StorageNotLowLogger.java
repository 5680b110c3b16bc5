/*
 * Registers a shortened StorageNotLowTracker log tag at class load; default id zero.
 */
package app.core;

public abstract class StorageNotLowLogger {
    public static final int DEFAULT_ID = 0;

    static {
        LogTagHelper.truncateLogTag("StorageNotLowTracker");
    }
}
