package app.core;

import androidx.lifecycle.LifecycleObserver;

/**
 * Marker interface: adds no members to LifecycleObserver.
 */
public interface LinkedSink extends LifecycleObserver {
}
