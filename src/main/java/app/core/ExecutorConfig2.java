/*
 * Holds a thread priority, a daemon flag and an executor in final fields, and compares and hashes
 * instances by these values rather than by identity.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class ExecutorConfig2 {
    public final boolean daemon;
    public final Executor executor;
    public final int priority;

    public ExecutorConfig2(int priority, boolean daemon, Executor executor) {
        this.priority = priority;
        this.daemon = daemon;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutorConfig2)) {
            return false;
        }
        ExecutorConfig2 other = (ExecutorConfig2) obj;
        // Priority and daemon are compared directly and the executor through ObjectsUtil.equal;
        // any mismatch returns false.
        if (this.priority != other.priority || this.daemon != other.daemon || !ObjectsUtil.equal(this.executor, other.executor) || !ObjectsUtil.equal(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields that equals compares, plus a null slot, so the hash depends only on
        // priority, daemon and executor.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.priority), Boolean.valueOf(this.daemon), this.executor, null});
    }
}
