/*
 * Adapts a stored zero-argument function to Kotlin's Function0. Every branch of both switches
 * makes the same call, so index never changes the result. The result is cast, so a function
 * returning anything else throws ClassCastException.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument wrapper that forwards to the stored function and casts its result to
 * ViewModelStoreOwner.
 */
public final class ProviderThunk extends Lambda implements Function0 {
    public final int index;
    public final Function0 function;

    public ProviderThunk(Function0 providerFunction, int i) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.index = i;
        this.function = providerFunction;
    }

    @Override
    public final Object invoke() {
        // All four cases delegate to invokeAs, and so does any other index value.
        switch (this.index) {
            case 0:
                return invokeAs();
            case 1:
                return invokeAs();
            case 2:
                return invokeAs();
            default:
                return invokeAs();
        }
    }

    public final ViewModelStoreOwner invokeAs() {
        switch (this.index) {
            case 0:
                return (ViewModelStoreOwner) this.function.invoke();
            case 1:
                return (ViewModelStoreOwner) this.function.invoke();
            case 2:
                return (ViewModelStoreOwner) this.function.invoke();
            default:
                return (ViewModelStoreOwner) this.function.invoke();
        }
    }
}
