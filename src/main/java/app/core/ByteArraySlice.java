/*
 * Presents a window of a shared byte array as a byte string, with all reads shifted by a fixed
 * start offset. The unchecked internal accessors trust their caller to stay in range, while
 * checkedByteAt validates the index against the slice length first.
 */
package app.core;

public final class ByteArraySlice extends ArrayBackedByteString {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The window [offset, offset + length) is validated against the backing array once, here,
        // so the unchecked accessors below can index it without further bounds checks.
        ByteArrayChecks.checkBounds(offset, offset + length, bytes.length);

        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte getByteInternal(int index) {
        // Index is relative to the slice: with offset 4, index 2 reads bytes[6]. No range check is
        // done here.
        return this.bytes[offset + index];
    }

    @Override
    public final void copyToInternal(int sourceOffset, int destinationOffset, int count, byte[] destination) {
        System.arraycopy(this.bytes, offset + sourceOffset, destination, destinationOffset, count);
    }


    @Override
    public final int size() {
        return this.length;

    }

    @Override
    public final byte checkedByteAt(int index) {
        // Checks against the slice length, not the backing array, so index 3 on a 3-byte slice is
        // rejected even when the array is longer.
        ByteArrayChecks.checkIndex(index, this.length);
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

}
