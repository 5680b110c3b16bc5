package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data whose holders hear of their first and last active observer through start and stop.
 */
public abstract class ObservableData extends MutableLiveData {

    /** Removes the observer. */
    public void onReset(DataObserver observer) {
        removeObserver(observer);
    }

    /** Sets the value. */
    public void onRelease(Object value) {
        setValue(value);
    }

    public void start() {
    }

    public void stop() {
    }

    @Override
    protected void onActive() {
        start();
    }

    @Override
    protected void onInactive() {
        stop();
    }
}
