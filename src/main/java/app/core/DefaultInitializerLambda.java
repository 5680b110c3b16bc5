package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultInitializerLambda extends ArityLambda implements Function1 {
    public DefaultInitializerLambda(int i) {
        super(i);

    }

    public static final DefaultInitializerLambda INSTANCE = new DefaultInitializerLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ListNode listNode = (ListNode) obj;
        Intrinsics.checkNotNullParameter(listNode, "$this$initializer");
        return new OrderedMap();
    }
}
