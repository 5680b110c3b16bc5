/*
 * Produces random byte arrays by filling a new array of the requested length from the SecureRandom
 * held in secureRandomHolder.
 */
package app.core;

import java.security.SecureRandom;

public abstract class SecureRandoms {
    public static final ThreadLocalHolder secureRandomHolder = new ThreadLocalHolder(11);

    public static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
        return bytes;
    }
}
