/*
 * Adds no-op default onDestroy and onResume hooks, so implementers override only the ones they
 * need.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface FragmentLifecycleListener extends LifecycleListener {
    default void onDestroy(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }
}
