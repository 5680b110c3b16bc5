/*
 * Work lifecycle states; isFinished is true only for SUCCEEDED, FAILED and CANCELLED.
 */
package app.core;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public final boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
