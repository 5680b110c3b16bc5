package app.core;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class KeyedCloseable extends CoroutineDispatcher implements Closeable {
    static {
        // Checks CoroutineDispatcher.Key once, when this class loads.
        NullChecks.checkParameter(CoroutineDispatcher.Key, "baseKey");
    }
}
