package app.core;

/**
 * Sizes in the protobuf wire format.
 */
public final class SizeCalculator {
    /**
     * Bytes a varint takes for value read as unsigned 32 bits: 1 below 128, up to 5.
     */
    public static int computeSize(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }
}
