/*
 * Provides two shared one-argument lambdas over a coroutine context element. The kind fixed at
 * construction selects the branch in invoke.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Kind 0 narrows a context element to CoroutineDispatcher, any other kind to KeyedCloseable. A
 * mismatch yields null, not an exception.
 */
public final class TypeFilterFunction extends Lambda
implements Function1 {
    /**
     * typeOneFilter uses kind 0 and typeTwoFilter uses kind 1.
     */
    public static final TypeFilterFunction typeOneFilter = new TypeFilterFunction(0);
    public static final TypeFilterFunction typeTwoFilter = new TypeFilterFunction(1);
    public final int kind;

    public TypeFilterFunction(int n) {
        super(1);
        this.kind = n;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                // The cast requires a CoroutineContext.Element; any other argument throws
                // ClassCastException before the type test.
                CoroutineContext.Element element = (CoroutineContext.Element)object;
                object = element instanceof KeyedCloseable ? (KeyedCloseable)element : null;
                return object;
            }
            // Kind 0 falls out of the switch to the dispatcher test below.
            case 0: 
        }
        CoroutineContext.Element element = (CoroutineContext.Element)object;
        object = element instanceof CoroutineDispatcher ? (CoroutineDispatcher)element : null;
        return object;
    }
}
