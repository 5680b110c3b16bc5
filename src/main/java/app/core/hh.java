package app.core;

/**
 * Slot indexes of a HandlerChain: I1lIlI maps a single type bit from 1 to 256 to its slot, bit 1
 * to slot 0 and bit 256 to slot 8.
 */
public final class hh {
    private hh() {
    }

    public static int I1lIlI(int bit) {
        return Integer.numberOfTrailingZeros(bit);
    }
}
