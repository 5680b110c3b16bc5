package app.core;

/**
 * One thread waiting on a FutureState, linked to the next waiter of the stack.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
