package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the handles of a view-model owner (kind 0) when the lazy value is first read.
 */
public final class j92 implements Function0 {
    public final int kind;
    public final qw2 owner;

    public j92(int kind, qw2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new l92();
    }
}
