package app.core;

/**
 * The one shared time helper; RetryPolicy keeps it as its clock.
 */
public final class TimeUtils {
    private static TimeUtils instance;

    public static synchronized TimeUtils getInstance() {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }
}
