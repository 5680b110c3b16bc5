package app.core;

/**
 * A byte run backed by a whole array, which it keeps without copying; subclasses may view a part
 * of it from getOffset().
 */
public class ArrayBackedByteString extends ByteArrayChecks {
    public final byte[] bytes;

    public ArrayBackedByteString(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte checkedByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte getByteInternal(int index) {
        return this.bytes[index];
    }

    @Override
    public void copyToInternal(int sourceOffset, int destinationOffset, int count, byte[] destination) {
        System.arraycopy(this.bytes, sourceOffset, destination, destinationOffset, count);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    public int getOffset() {
        return 0;
    }
}
