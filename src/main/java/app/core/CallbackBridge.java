/*
 * One-shot handler: when invoked with any signal, it completes the held future with null and then
 * removes itself from the order source.
 */
package app.core;

public final class CallbackBridge
extends HandlerNode {
    public final FutureHolder callback;
    public final OrderSource observer;

    public CallbackBridge(FutureHolder carouselFragment, OrderSource orderSource) {
        this.callback = carouselFragment;
        this.observer = orderSource;
    }

    @Override
    public final void invoke(Signal signal) {
        // The future is completed before unregistering.
        this.callback.complete(null);
        this.observer.removeHandler(this);
    }
}
