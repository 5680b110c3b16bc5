/*
 * Returns the next run time as a base time (durationLimit) plus a delay. Four cases are checked in
 * order: a set override for periodic work, a capped retry backoff, a periodic interval adjusted by
 * flex, and a one-off run.
 */
package app.core;

import androidx.work.BackoffPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class BackoffDelayCalculator {

    public static long computeDelay(boolean firstRun, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelay, long durationLimit, int offset, boolean isPeriodic, long intervalDuration, long flexDuration, long periodLength, long nextScheduleTimeOverride) {
        Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            // 900000 ms = 15 minutes
            return offset == 0 ? nextScheduleTimeOverride : CommonUtils.maxLong(nextScheduleTimeOverride, 900000 + durationLimit);
        }
        if (firstRun) {
            // LINEAR multiplies the delay by the attempt count; otherwise the delay doubles per
            // attempt. For example, 30000 ms at attempt 3 gives 30000×2² = 120000 ms.
            long backoff = backoffPolicy == BackoffPolicy.LINEAR ? runAttemptCount * backoffDelay : (long) Math.scalb((float) backoffDelay, runAttemptCount - 1);
            // Backoff is capped at 18000000 ms (5 hours).
            return (backoff > 18000000 ? 18000000 : backoff) + durationLimit;
        }
        if (isPeriodic) {
            long nextRun = offset == 0 ? durationLimit + intervalDuration : durationLimit + periodLength;
            // With offset 0 and flex shorter than the period, the run moves by period minus flex.
            // For example, base 0, interval and period 900000 and flex 300000 give 900000 + 900000
            // − 300000 = 1500000.
            return (flexDuration == periodLength || offset != 0) ? nextRun : (nextRun + periodLength) - flexDuration;
        }
        // A base of -1 returns Long.MAX_VALUE instead of a time.
        return durationLimit != -1 ? durationLimit + intervalDuration : Long.MAX_VALUE;
    }
}
