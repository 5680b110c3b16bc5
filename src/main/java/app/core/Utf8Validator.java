/*
 * Holds one shared Utf8Processor and static UTF-8 helpers: isValidUtf8 forwards to Utf8Processor,
 * and incompleteState packs bytes left at the end of a range into one int, or returns -1.
 */
package app.core;

public abstract class Utf8Validator {
    public static final Utf8Processor validator;

    static {
        boolean supported = UnsafeSupport.hasUnsafeArrayOperations;
        if (supported && UnsafeSupport.hasUnsafeByteBufferOperations) {
            int i = PlatformInfo.FLAGS;
        }
        validator = new Utf8Processor();
    }

    /**
     * The lead byte sits at i-1, so i must be at least 1; i2 - i gives the following bytes
     * present, and more than 2 raises AssertionError.
     */
    public static int incompleteState(byte[] bytes, int i, int i2) {
        int i3 = i2 - i;
        int i4 = bytes[i - 1];
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    byte b = bytes[i];
                    byte b2 = bytes[i + 1];
                    // As unsigned values, -12 is 0xF4 and -65 is 0xBF, so the lead may be at most
                    // 0xF4 and each following byte at most 0xBF.
                    if (i4 <= -12 && b <= -65 && b2 <= -65) {
                        return (b << 8) ^ (i4 ^ (b2 << 16));
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                byte b3 = bytes[i];
                if (i4 <= -12 && b3 <= -65) {
                    return i4 ^ (b3 << 8);
                }
            }
        } else if (i4 <= -12) {
            return i4;
        }
        return -1;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int len) {
        return Utf8Processor.isValidUtf8(bytes, index, len);
    }

}
