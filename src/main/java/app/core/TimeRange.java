/*
 * Immutable pair of long start and end values, start passed first.
 */
package app.core;

public final class TimeRange {
    public final long end;
    public final long start;

    public TimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
