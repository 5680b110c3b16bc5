package app.core;

/**
 * DatabaseCallback uses this as the age cutoff for pruning finished work.
 */
public abstract class TimeConstants {

    // يحسب المللي ثانية تلقائياً لـ 24 ساعة (يوم كامل)
    public static final long RETENTION_PERIOD_MS = java.util.concurrent.TimeUnit.DAYS.toMillis(1);

}
