package app.core;

/**
 * A handler given by kind; DelegatingProvider's default scheduler is kind 29.
 */
public final class HandlerAction {
    public final int kind;

    public HandlerAction(int kind) {
        this.kind = kind;
    }
}
