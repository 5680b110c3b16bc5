/*
 * A ScheduledFuture that has already failed with the given exception and reports a delay of zero,
 * so it is always treated as due.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFuture extends FailedFuture implements ScheduledFuture {
    public DelayedFuture(Exception e) {
        super(e);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit unit) {
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return -1;
    }
}
