package app.core;

/**
 * A supplier given by kind; DelegatingProvider's default priority is kind 1.
 */
public final class SupplierAction {
    public final int kind;

    public SupplierAction(int kind) {
        this.kind = kind;
    }
}
