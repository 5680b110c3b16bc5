/*
 * Pairs a coroutine context with a Throwable. Every context operation is forwarded to the wrapped
 * context, so lookups and folds behave exactly as on the delegate while the error stays readable
 * from the error field.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DelegatingContinuation implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    public DelegatingContinuation(CoroutineContext baseKey, Throwable th) {
        this.error = th;
        this.delegate = baseKey;
    }

    @Override // app.core.BaseKey
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override // app.core.BaseKey
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    /**
     * plus and minusKey return whatever the delegate returns, so the resulting context is not
     * wrapped and the error field does not travel with it.
     */
    @Override // app.core.BaseKey
    public final CoroutineContext plus(CoroutineContext baseKey) {
        return this.delegate.plus(baseKey);
    }

    @Override // app.core.BaseKey
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }
}
