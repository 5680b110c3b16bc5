package app.core;

/**
 * Immutable wrapper around one WaiterPayload, printed as WaiterEB(payload).
 */
public final class WaiterEvent {
    public final WaiterPayload event;

    public WaiterEvent(WaiterPayload waiterPayload) {
        this.event = (WaiterPayload) waiterPayload;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
