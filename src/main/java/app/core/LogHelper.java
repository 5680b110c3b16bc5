package app.core;

import android.util.Log;

/**
 * Camera log calls whose messages are not part of this build: each one checks whether its tag
 * (cut to Android's 23-character limit) is loggable at its level and then writes an empty line
 * at that level. isLoggable tells callers whether building a debug message is worth it.
 */
public final class LogHelper {
    private static final int MAX_TAG_LENGTH = 23;

    private LogHelper() {
    }

    private static String truncateTag(String tag) {
        return tag.length() <= MAX_TAG_LENGTH ? tag : tag.substring(0, MAX_TAG_LENGTH);
    }

    private static void println(int priority, String tag) {
        String truncated = truncateTag(tag);
        if (Log.isLoggable(truncated, priority)) {
            Log.println(priority, truncated, "");
        }
    }

    public static boolean isLoggable(String tag) {
        return Log.isLoggable(truncateTag(tag), Log.DEBUG);
    }

    public static void d(String tag) {
        println(Log.DEBUG, tag);
    }

    public static void debug(String tag) {
        println(Log.DEBUG, tag);
    }

    public static void log(String tag) {
        println(Log.DEBUG, tag);
    }

    public static void warn(String tag) {
        println(Log.WARN, tag);
    }

    public static void error(String tag) {
        println(Log.ERROR, tag);
    }
}
