package app.core;

/**
 * Pairs a context with a Throwable. Lookup, folding, adding and removing keys all forward to
 * delegate, so results match delegate's own.
 */
public final class DelegatingContinuation implements BaseKey {
    public final Throwable error;
    public final BaseKey delegate;

    public DelegatingContinuation(BaseKey baseKey, Throwable th) {
        this.error = th;
        this.delegate = baseKey;
    }

    @Override // app.core.BaseKey
    public final Object fold(Object initial, FoldOperation operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override // app.core.BaseKey
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override // app.core.BaseKey
    public final BaseKey plus(BaseKey baseKey) {
        return this.delegate.plus(baseKey);
    }

    @Override // app.core.BaseKey
    public final BaseKey minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }
}
