/*
 * Marker interface that lets implementers act as lifecycle observers without adding methods.
 */
package app.core;

import androidx.lifecycle.LifecycleObserver;

public interface ListenableSource extends LifecycleObserver {
}
