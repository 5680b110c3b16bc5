/*
 * Channel failure result that carries the closing cause; two results are equal when their causes
 * are equal, a null cause hashes to 0 and prints as Closed(null).
 */
package app.core;

import kotlinx.coroutines.channels.ChannelResult;

public final class ClosedResult extends ChannelResult.Failed {
    public final Throwable cause;

    public ClosedResult(Throwable throwable0) {
        this.cause = throwable0;
    }

    @Override
    public final boolean equals(Object object0) {
        return object0 instanceof ClosedResult && Checks.areEqual(this.cause, ((ClosedResult)object0).cause);
    }

    @Override
    public final int hashCode() {
        Throwable throwable0 = this.cause;
        return throwable0 == null ? 0 : throwable0.hashCode();
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
