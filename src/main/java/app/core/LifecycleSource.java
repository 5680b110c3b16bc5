package app.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner a loader's observer is attached for.
 */
public interface LifecycleSource extends LifecycleOwner {
}
