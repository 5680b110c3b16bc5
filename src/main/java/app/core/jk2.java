package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value computed once, under a lock, by its initializer.
 */
public final class jk2 implements Lazy {
    public Function0 initializer;
    public Object value;
    public boolean initialized;

    public jk2(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
