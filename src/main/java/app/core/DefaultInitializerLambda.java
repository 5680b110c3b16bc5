/*
 * Single-argument initializer lambda: it null-checks the CreationExtras it receives, otherwise
 * ignores them, and returns a new OrderedMap on every call.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultInitializerLambda extends Lambda implements Function1 {
    public DefaultInitializerLambda(int i) {
        super(i);

    }

    /**
     * One shared instance; arity 1 matches the single parameter of Function1.
     */
    public static final DefaultInitializerLambda INSTANCE = new DefaultInitializerLambda(1);

    @Override
    public final Object invoke(Object obj) {
        CreationExtras listNode = (CreationExtras) obj;
        Intrinsics.checkNotNullParameter(listNode, "$this$initializer");
        return new OrderedMap();
    }
}
