package app.core;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Day calendars for the date pickers, which keep dates as midnight UTC: today and copies of a
 * date with the time of day cleared.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    private static Calendar utcCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }

    /** The same calendar day as source, read in source's own time zone, at midnight UTC. */
    public static Calendar dayOf(Calendar source) {
        Calendar day = utcCalendar();
        day.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    public static Calendar toCalendar(Calendar source) {
        return dayOf(source);
    }

    /** Today's local date at midnight UTC. */
    public static Calendar today() {
        return dayOf(Calendar.getInstance());
    }

    public static Calendar getTodayCalendar() {
        return today();
    }

    public static Calendar getCalendar() {
        return today();
    }
}
