package app.core;

/**
 * Atomic updates of a FutureState's fields and of its waiter nodes; ReferenceUpdaterImpl does them
 * under the state's lock.
 */
public abstract class Retainable {
    public abstract void setThread(WaiterNode node, Thread newValue);

    public abstract void setNext(WaiterNode node, WaiterNode value);

    public abstract boolean casWaiters(FutureState state, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(FutureState state, Listener expect, Listener update);

    public abstract boolean casValue(FutureState state, Object expect, Object update);
}
