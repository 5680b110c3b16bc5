package app.core;

/**
 * Owner of createSegment, the function SegmentCreator refers to, and of the empty segment: id -1,
 * no predecessor, no channel.
 */
public final class ChannelSegmentFactory {
    public static final ChannelSegment emptySegment = new ChannelSegment(-1L, null, null, 0);
}
