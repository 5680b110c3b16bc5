package app.core;

import androidx.lifecycle.LifecycleObserver;

/**
 * Adds no members to LifecycleObserver. Only the type is different.
 */
public interface LifecycleListener extends LifecycleObserver {
}
