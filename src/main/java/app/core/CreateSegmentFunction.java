/*
 * Wraps createSegment as a two-argument Kotlin function reference, shared through the
 * CREATE_SEGMENT singleton. Calling it builds a new PermitSegment.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = SemaphoreSegmentFactory.segmentSize;
        // The id is unboxed through Number.longValue, so Integer and Long both work. The previous
        // segment must be a PermitSegment or null, or the cast fails.
        return new PermitSegment(((Number) obj).longValue(), (PermitSegment) obj2, 0);
    }
}
