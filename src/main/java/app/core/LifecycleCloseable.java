/*
 * A Closeable that also acts as a lifecycle listener and closes on destroy.
 */
package app.core;

import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.Lifecycle;
import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleListener, ArrayProvider2 {
    /**
     * The ON_DESTROY annotation makes a lifecycle observer call close() when the lifecycle is
     * destroyed.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
