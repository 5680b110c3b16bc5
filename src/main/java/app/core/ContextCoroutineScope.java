/*
 * A CoroutineScope that wraps one given CoroutineContext: getCoroutineContext returns it
 * unchanged, so coroutines launched in this scope take whatever job and dispatcher it carries.
 * toString prints it inside CoroutineScope(coroutineContext=...).
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ContextCoroutineScope implements CoroutineScope {

    public final CoroutineContext coroutineContext;

    public ContextCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
