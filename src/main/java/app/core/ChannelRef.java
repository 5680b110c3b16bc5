package app.core;

/**
 * The channel a ChannelSegment belongs to; each new segment is linked to its predecessor's
 * channel.
 */
public class ChannelRef {
}
