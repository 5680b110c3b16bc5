package app.core;

import java.io.Closeable;

public abstract class KeyedCloseable extends ContextElementBase implements Closeable {
    static {
        // Checks ContextElementBase.key once, when this class loads.
        NullChecks.checkParameter(ContextElementBase.key, "baseKey");
    }
}
