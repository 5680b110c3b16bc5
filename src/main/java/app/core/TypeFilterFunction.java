package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 narrows a ContextElement to Result, and any other kind narrows it to KeyedCloseable. A
 * mismatch yields null, not an exception.
 */
public final class TypeFilterFunction extends ArityLambda
implements Function1 {
    public static final TypeFilterFunction typeOneFilter = new TypeFilterFunction(0);
    public static final TypeFilterFunction typeTwoFilter = new TypeFilterFunction(1);
    public final int kind;

    public TypeFilterFunction(int n) {
        super(1);
        this.kind = n;
    }

    public final Object invoke(Object object) {
        // Case 0 falls through to the Result check after the switch.
        switch (this.kind) {
            default: {
                ContextElement element = (ContextElement)object;
                object = element instanceof KeyedCloseable ? (KeyedCloseable)element : null;
                return object;
            }
            case 0: 
        }
        ContextElement element = (ContextElement)object;
        object = element instanceof Result ? (Result)element : null;
        return object;
    }
}
