package app.core;

/**
 * Slot indexes of a HandlerChain: indexOf maps a single type bit from 1 to 256 to its slot, bit 1
 * to slot 0 and bit 256 to slot 8.
 */
public final class TypeBits {
    private TypeBits() {
    }

    public static int indexOf(int bit) {
        return Integer.numberOfTrailingZeros(bit);
    }
}
