package app.core;

import androidx.lifecycle.LifecycleObserver;

/**
 * Adds no members to LifecycleObserver; implementing it only marks the type.
 */
public interface ExtendedCallback extends LifecycleObserver {
}
