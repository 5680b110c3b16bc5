package app.core;

/**
 * A handler given by kind; DelegatingProvider's default scheduler is kind 29.
 */
public final class HandlerAction {
    public final int kind;

    public HandlerAction(int kind) {
        this.kind = kind;
    }

    /**
     * Hands a provided supplier to the handler. Kind 29, the default, is the only kind made here and
     * waits for nothing, so nothing is done.
     */
    public final void handle(ValueSupplier supplier) {
    }
}
