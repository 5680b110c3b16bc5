package app.core;

/**
 * Reads encoded message data from a slice of a byte array: pos is the next byte to read and limit
 * the first byte past the slice. immutable says the caller will not change the array, so read
 * bytes may be shared instead of copied.
 */
public final class ByteArrayReader {
    public final byte[] buffer;
    public final int limit;
    public final boolean immutable;
    public int pos;

    public ByteArrayReader(byte[] buffer, int offset, int limit, boolean immutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = limit;
        this.immutable = immutable;
    }

    /**
     * A reader over length bytes of buffer starting at offset; the slice must lie inside the array.
     */
    public static ByteArrayReader create(byte[] buffer, int offset, int length, boolean immutable) {
        if (offset < 0 || length < 0 || offset > buffer.length - length) {
            throw new IllegalArgumentException("Slice [" + offset + ", " + offset + " + " + length + ") is outside an array of " + buffer.length + " bytes");
        }
        return new ByteArrayReader(buffer, offset, offset + length, immutable);
    }
}
