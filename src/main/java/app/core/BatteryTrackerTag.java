/*
 * Holds a zero flags constant; loading the class also calls truncateLogTag on a fixed tag and
 * discards the result.
 */
package app.core;

public abstract class BatteryTrackerTag {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        LogTagHelper.truncateLogTag("BatteryChrgTracker");
    }
}
