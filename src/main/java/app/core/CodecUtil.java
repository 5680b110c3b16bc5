/*
 * Holds shared codec constants, namely a UTF-8 charset and an empty byte array, and a helper that
 * folds a long into an int hash.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class CodecUtil {

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    /**
     * XORs the high 32 bits into the low 32 and truncates; for 0x100000001 both halves are 1, so
     * the result is 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayReader.create(EMPTY_BYTES, 0, 0, false);
    }
}
