/*
 * Tracks whether one observer of a LiveData is active and keeps the LiveData's count of active
 * observers up to date. setActive changes the count, fires onActive or onInactive only when the
 * count moves to or from zero, and, on activation, asks the LiveData to dispatch its value to this
 * wrapper.
 */
package app.core;

import androidx.lifecycle.LiveData;

public abstract class ObserverWrapper {
    public final ResultConsumer observer;
    public final LiveData liveData;
    public int lastVersion;
    public boolean active;

    public ObserverWrapper(LiveData liveData, ResultConsumer observer) {
        this.liveData = liveData;
        this.lastVersion = -1;
        this.observer = observer;
    }

    public final void setActive(boolean newActive) {
        // Returns early when the state is unchanged, so that the count is never changed twice for
        // one transition.
        if (newActive == active) {
            return;
        }
        active = newActive;
        int delta = active ? 1 : -1;
        int previousActiveCount = liveData.mActiveCount;
        liveData.mActiveCount = previousActiveCount + delta;
        // This flag stops re-entry. If onActive or onInactive makes another observer call
        // setActive, that inner call only changes the count, and the loop here handles the change.
        // For example, 0→1 calls onActive, and if that drops the count back to 0, a second pass
        // calls onInactive.
        if (!liveData.mChangingActiveState) {
            liveData.mChangingActiveState = true;
            int prevActiveCount;
            try {
                while ((prevActiveCount = liveData.mActiveCount) != previousActiveCount) {
                    // react to each transition until the active count stops changing
                    boolean needsLoad = previousActiveCount == 0 && prevActiveCount > 0;
                    boolean needsUnload = previousActiveCount > 0 && prevActiveCount == 0;
                    if (needsLoad) {
                        liveData.onActive();
                    } else if (needsUnload) {
                        liveData.onInactive();
                    }
                    previousActiveCount = prevActiveCount;
                }
            } finally {
                liveData.mChangingActiveState = false;
            }
        }
        // The value is dispatched only on activation.
        if (active) {
            liveData.dispatchingValue(this);
        }
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleHolder owner) {
        return false;
    }

    public void onActive() {
    }
}
