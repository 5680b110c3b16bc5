package app.core;

import java.util.Random;

/**
 * CharPool's shared default source of random numbers, backed by a java.util.Random.
 */
public final class DefaultCharPool extends CharPool {
    private final Random random = new Random();

    /** The top bitCount bits of a random int; 0 bits give 0. */
    @Override
    public int nextBits(int bitCount) {
        return (this.random.nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public int nextInt32() {
        return this.random.nextInt();
    }
}
