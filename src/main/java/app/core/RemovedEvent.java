/*
 * Wraps a LockFreeLinkedListNode and prints as Removed[node], for example Removed[null] when item
 * is null.
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedEvent {
    public final LockFreeLinkedListNode item;

    public RemovedEvent(LockFreeLinkedListNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
