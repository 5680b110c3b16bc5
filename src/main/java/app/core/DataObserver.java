package app.core;

import androidx.lifecycle.Observer;

/**
 * Observes an ObservableData.
 */
public interface DataObserver extends Observer {
}
