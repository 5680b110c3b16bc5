/*
 * Keeps one BufferState per integer id. It creates and stores the state on the first request, so
 * later calls return that same object; viewStates must be assigned first.
 */
package app.core;

import android.util.SparseArray;

public final class ViewStateStore {
    public int count;
    public SparseArray viewStates;

    public final BufferState getOrCreateState(int id) {
        BufferState state = (BufferState) this.viewStates.get(id);
        if (state == null) {
            state = new BufferState();
            this.viewStates.put(id, state);
        }
        return state;
    }
}
