/*
 * Wraps a kotlinx Waiter and prints it as WaiterEB followed by the waiter in parentheses.
 */
package app.core;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {
    public final Waiter event;

    public WaiterEvent(Waiter waiterPayload) {
        this.event = (Waiter) waiterPayload;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
