/*
 * Mutable record of one request tied to a required owner, with result, status, attempt count and
 * timestamp.
 */
package app.core;

import java.util.Objects;

public final class PendingRequest {
    public final Lookup180 owner;
    public Object result;
    public int status;
    public int attempts;
    public long timestampMillis;

    public PendingRequest(final Lookup180 owner) {
        this.owner = owner;
        Objects.requireNonNull(owner);
    }
}
