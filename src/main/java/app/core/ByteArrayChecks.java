package app.core;

/**
 * An immutable run of bytes (EMPTY holds none), with the index and range checks its
 * subclasses make before reading.
 */
public abstract class ByteArrayChecks {
    public static final ByteArrayChecks EMPTY = new ArrayBackedByteString(new byte[0]);

    public abstract int size();

    /** The byte at index, after checking 0 <= index < size(). */
    public abstract byte checkedByteAt(int index);

    /** The byte at index, unchecked. */
    public abstract byte getByteInternal(int index);

    /** Copies count bytes from sourceOffset of this run to destinationOffset of destination. */
    public abstract void copyToInternal(int sourceOffset, int destinationOffset, int count, byte[] destination);

    /** Throws ArrayIndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if ((index | (size - (index + 1))) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= start <= end <= size; returns end - start.
     */
    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
