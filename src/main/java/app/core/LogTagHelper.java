/*
 * Holds a lazily created shared instance guarded by a lock, and a helper that caps log tag strings
 * at 20 characters.
 */
package app.core;

public final class LogTagHelper {
    public static volatile LogTagHelper instance;
    public static final Object LOCK = new Object();

    public static LogTagHelper getInstance() {
        LogTagHelper helper;
        // Creation happens under LOCK, so concurrent first calls still share one instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LogTagHelper(3);
            }
            helper = instance;
        }
        return helper;
    }

    public static String truncateLogTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("");
        // Cuts at 20 characters: a 26-character tag keeps its first 20 and an 8-character tag is
        // kept whole; a null str throws on length().
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public LogTagHelper() {
    }

    public LogTagHelper(int i) {
    }
}
