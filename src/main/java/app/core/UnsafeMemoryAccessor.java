/*
 * Supplies the typed read and write methods of UnsafeAccessor on top of a few primitives. Floats
 * and doubles move as raw int or long bits through getInt/putInt and getLong/putLong. Bytes and
 * booleans go through UnsafeBytes, whose big- or little-endian routine is picked by
 * UnsafeBytes.isBigEndian on every call. Getters take the offset before the object, and putters
 * take the object first, except putInt, which takes the value first.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final void putDouble(Object obj, long j, double value) {
        switch (mode) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical pattern, so NaN payloads are
                // not kept; 1.0 is stored as 0x3FF0000000000000.
                putLong(obj, j, Double.doubleToLongBits(value));
                break;
            default:
                putLong(obj, j, Double.doubleToLongBits(value));
                break;
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
    switch (mode) {
        case 0:
            byte result;
            if (UnsafeBytes.isBigEndian) {
                result = UnsafeBytes.getByteBigEndian(j, obj);
            } else {
                result = UnsafeBytes.getByteLittleEndian(j, obj);
            }
            return result;
        default:
            if (UnsafeBytes.isBigEndian) {
                result = UnsafeBytes.getByteBigEndian(j, obj);
            } else {
                result = UnsafeBytes.getByteLittleEndian(j, obj);
            }
            return result;
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean value) {
        switch (mode) {
            case 0:
                if (UnsafeBytes.isBigEndian) {
                    // true is stored as byte 1 and false as byte 0.
                    UnsafeBytes.putByteBigEndian(obj, j, (byte) (value ? 1 : 0));
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, (byte) (value ? 1 : 0));
                }
                break;
            default:
                if (UnsafeBytes.isBigEndian) {
                    UnsafeBytes.putByteBigEndian(obj, j, (byte) (value ? 1 : 0));
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, (byte) (value ? 1 : 0));
                }
                break;
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (mode) {
            case 0:
                // The four bytes are read as an int and reinterpreted, so a stored 0x3F800000
                // comes back as 1.0f.
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (mode) {
            case 0:
                // The same holds for eight bytes: 0x3FF0000000000000 reads back as 1.0.
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
    switch (mode) {
        case 0:
            boolean result;
            if (UnsafeBytes.isBigEndian) {
                // Any nonzero byte reads as true, not only 1, so raw bytes written through putByte
                // are accepted.
                result = UnsafeBytes.getByteBigEndian(j, obj) != 0;
            } else {
                result = UnsafeBytes.getByteLittleEndian(j, obj) != 0;
            }
            return result;
        default:
            if (UnsafeBytes.isBigEndian) {
                result = UnsafeBytes.getByteBigEndian(j, obj) != 0;
            } else {
                result = UnsafeBytes.getByteLittleEndian(j, obj) != 0;
            }
            return result;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte value) {
        switch (mode) {
            case 0:
                if (UnsafeBytes.isBigEndian) {
                    UnsafeBytes.putByteBigEndian(obj, j, value);
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, value);
                }
                break;
            default:
                if (UnsafeBytes.isBigEndian) {
                    UnsafeBytes.putByteBigEndian(obj, j, value);
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, value);
                }
                break;
        }
    }

    @Override
    public final boolean isAvailable() {
        switch (mode) {
            case 0:
                // Returns false whatever mode holds.
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float value) {
        switch (mode) {
            case 0:
                // floatToIntBits also collapses every NaN to one pattern; 1.0f is stored as
                // 0x3F800000.
                putInt(Float.floatToIntBits(value), j, obj);
                break;
            default:
                putInt(Float.floatToIntBits(value), j, obj);
                break;
        }
    }

}
