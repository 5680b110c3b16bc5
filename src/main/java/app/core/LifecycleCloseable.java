package app.core;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleListener, ArrayProvider2 {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    @HandlesLifecycleEvent(LifecycleEvent.ON_DESTROY)
    void close();
}
