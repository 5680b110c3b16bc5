/*
 * Function-reference object standing for createSegment(long, ChannelSegment), for use wherever a
 * two-argument function is expected. invoke unpacks the boxed id, then builds a segment with that
 * id. The segment links back to the previous segment and shares the previous segment's channel.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, ChannelSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long segmentId = ((Number) id).longValue();
        ChannelSegment prev = (ChannelSegment) previous;
        ChannelSegment emptySegment = ChannelSegmentFactory.emptySegment;
        ChannelRef channelRef = prev.channel;
        // The previous segment must carry a channel; a null channel throws NullPointerException
        // before a segment is built.
        Intrinsics.checkNotNull(channelRef);
        return new ChannelSegment(segmentId, prev, channelRef, 0);
    }
}
