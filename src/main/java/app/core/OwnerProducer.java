package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Produces the view-model store owner of a fragment's view model (the fragment itself); kind
 * tells the callers apart.
 */
public final class OwnerProducer implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerProducer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
