/*
 * Holds a message's default instance, its info string and its object table. The constructor
 * decodes a flags value from the start of the info string once, and getSyntax reads bit 0 of those
 * flags.
 */
package app.core;

public final class RawMessageInfo implements MessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are varint-encoded at the start of info: chars at or above 0xD800 carry 13 more bits each.
        char first = info.charAt(0);
        // A first char below 0xD800 is the whole value, so 'A' (65) gives flags 65; an empty info
        // string throws here.
        if (first < 55296) {
            this.flags = first;
        } else {
            int result = first & 8191;
            int shift = 13;

            int position;
            char next;
            // The first char below 0xD800 ends the run and supplies the top bits. Example: 0xD801
            // then 0x0002 gives 0x1801 | 2 << 13 = 22529; text that ends inside a run throws.
            for (position = 1; (next = info.charAt(position++)) >= '\ud800'; shift += 13) {
                result |= (next & 8191) << shift;
            }

            this.flags = result | next << shift;
        }
    }

    public final int getSyntax() {
        // Bit 0 set gives 1 and clear gives 2; flags 22529 is odd, so the result is 1.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final GeneratedMessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }
}
