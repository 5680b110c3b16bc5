package app.core;

import androidx.lifecycle.LifecycleObserver;

/**
 * Adds no members to LifecycleObserver and serves only as a type.
 */
public interface TypeMarker extends LifecycleObserver {
}
