package app.core;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Single-byte reads and writes done through the int word that holds the byte, for platforms
 * whose Unsafe has no byte accessors. The shift depends on the byte order of the platform.
 */
public final class UnsafeBytes {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    public static final Unsafe unsafe = findUnsafe();

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static byte getByteBigEndian(long offset, Object target) {
        return (byte) ((unsafe.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        return (byte) ((unsafe.getInt(target, offset & ~3L) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        int word = unsafe.getInt(target, offset & ~3L);
        int shift = ((~(int) offset) & 3) << 3;
        unsafe.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        int word = unsafe.getInt(target, offset & ~3L);
        int shift = (((int) offset) & 3) << 3;
        unsafe.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }
}
