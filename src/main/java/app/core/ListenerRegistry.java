/*
 * ViewModel that holds a SparseArrayCompat of LoaderInfo entries. When the ViewModel is cleared it
 * tears all of them down. For each entry it cancels the loader, resets any pending result, checks
 * that the loader's registered listener is this same entry, then detaches it and resets the
 * loader's state flags. Afterwards every value slot is cleared and the array is emptied.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class ListenerRegistry extends ViewModel {
    public static final ViewModelFactory Companion = new ViewModelFactory();
    public final SparseArrayCompat listeners = new SparseArrayCompat();
    public boolean released = false;

    @Override
    protected void onCleared() {
        unregisterAll();
    }

    public final void unregisterAll() {
        SparseArrayCompat sparseArrayCompat = this.listeners;
        int size = sparseArrayCompat.size;
        for (int i = 0; i < size; i++) {
            // Each value must be a LoaderInfo, or the cast throws.
            LoaderInfo loaderInfo = (LoaderInfo) sparseArrayCompat.values[i];
            SignInTaskBase signInTaskBase = loaderInfo.loader;
            signInTaskBase.cancel();
            signInTaskBase.stopRequested = true;
            PendingResult pendingResult = loaderInfo.pendingResult;
            if (pendingResult != null) {
                // The pending result is reset before the listener checks, so a failed check below
                // happens after the reset has already run.
                loaderInfo.onReset(pendingResult);
                if (pendingResult.done) {
                    ((EventListener2) pendingResult.listener).getClass();
                }
            }
            if (signInTaskBase.registeredListener == null) {
                throw new IllegalStateException("No listener register");
            }
            // The loader must still point at this exact entry. A null or different listener throws
            // and stops the loop, leaving later entries untouched.
            if (signInTaskBase.registeredListener != loaderInfo) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            signInTaskBase.registeredListener = null;
            if (pendingResult != null) {
                boolean z = pendingResult.done;
            }
            // Marks the loader released and clears its active, stop-requested and started flags.
            signInTaskBase.released = true;
            signInTaskBase.active = false;
            signInTaskBase.stopRequested = false;
            signInTaskBase.hasStarted = false;
        }
        int i2 = sparseArrayCompat.size;
        Object[] objArr = sparseArrayCompat.values;
        // Only the value slots are nulled; the keys array is left as is. Setting size to 0 is what
        // makes the array read as empty.
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = null;
        }
        sparseArrayCompat.size = 0;
    }
}
