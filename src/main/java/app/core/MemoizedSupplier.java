/*
 * Wraps a ValueSupplier so that the delegate is called once and its result is cached for all later
 * get calls, using double-checked locking on this instance. If the delegate throws, initialized
 * stays false, so the next call retries. toString reports either the cached value or the
 * still-pending delegate.
 */
package app.core;

import java.io.Serializable;

public final class MemoizedSupplier implements ValueSupplier, Serializable {

    /**
     * Volatile, so the unlocked first check sees a completed initialisation. Both cache fields are
     * transient, so a deserialised copy starts uninitialised and calls the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public final ValueSupplier delegate;

    public MemoizedSupplier(ValueSupplier valueSupplier) {
        this.delegate = valueSupplier;
    }

    @Override
    public final Object get() {
        // Fast path: once initialized is true, readers skip the lock entirely.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    // value is written before the volatile write of initialized, so any thread
                    // that sees initialized as true also sees this value.
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("Suppliers.memoize(",
                (this.initialized ? MessageFormatter.concat("<supplier that returned ", String.valueOf(this.value), ">") : this.delegate).toString(), ")");
    }
}
