package app.core;

import java.nio.Buffer;

/**
 * Whether sun.misc.Unsafe can be used here: on arrays, and on direct byte buffers through the
 * address field of java.nio.Buffer.
 */
public final class UnsafeSupport {
    public static final boolean hasUnsafeArrayOperations = UnsafeBytes.unsafe != null;

    public static final boolean hasUnsafeByteBufferOperations = hasUnsafeArrayOperations && hasBufferAddress();

    private static boolean hasBufferAddress() {
        try {
            return Buffer.class.getDeclaredField("address").getType() == long.class;
        } catch (Throwable e) {
            return false;
        }
    }
}
