package app.core;

/**
 * One segment of a channel's linked list of segments: its id, the segment before it, the channel
 * it belongs to and its count of pointers.
 */
public class ChannelSegment {
    public final long id;
    public final ChannelSegment prev;
    public final ChannelRef channel;
    public int pointers;

    public ChannelSegment(long id, ChannelSegment prev, ChannelRef channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
