package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class ByteHexFormatter extends ArityLambda implements Function1 {

    public final int mode;

    public static final ByteHexFormatter LOWER  = new ByteHexFormatter(0);
    public static final ByteHexFormatter UPPER  = new ByteHexFormatter(1);
    public static final ByteHexFormatter DEFAULT = new ByteHexFormatter(2);

    public ByteHexFormatter(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        // Non-Number input throws ClassCastException. byteValue keeps only the low 8 bits, so 300
        // becomes 44 and prints "2c".
        byte b = ((Number) value).byteValue();
        switch (mode) {
            case 0: return formatHex(b);
            case 1: return formatHex(b);
            default: return formatHex(b);
        }
    }

    /**
     * Mode 1 gives upper-case digits; mode 0 and any other mode give lower case. A negative byte
     * prints as its unsigned value, so -1 gives "ff".
     */
    public String formatHex(byte b) {
        switch (mode) {
            case 0: {
                String s = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                return s;
            }
            case 1: {
                String s2 = String.format("%02X", Arrays.copyOf(new Object[]{b}, 1));
                Intrinsics.checkNotNullExpressionValue(s2, "format(...)");
                return s2;
            }
            default: {
                String s3 = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                Intrinsics.checkNotNullExpressionValue(s3, "format(...)");
                return s3;
            }
        }
    }
}
