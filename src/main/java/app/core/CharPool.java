/*
 * Base for random sources that turn raw 32-bit draws from subclasses into a uniform int in a
 * half-open range. The static initializer also picks a PlatformSupport by SDK level.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class CharPool {
    public static final PlatformSupport implementation;
    public static final DefaultCharPool defaultRandom = new DefaultCharPool();

    static {
        Integer num = SdkVersion2.sdkInt;
        // A null SDK level is treated like level 34 or newer.
        implementation = (num == null || num.intValue() >= 34) ? new ModernPlatformSupport() : new LegacyPlatformSupport();
    }

    public int nextIntInRange(int from, int until) {
        int offset;
        int sample;
        // Empty or reversed ranges, for example [5, 5), fail with the half-open range in the
        // message.
        if (until <= from) {
            Integer valueOf = Integer.valueOf(from);
            Integer valueOf2 = Integer.valueOf(until);
            Intrinsics.checkNotNullParameter(valueOf, "from");
            Intrinsics.checkNotNullParameter(valueOf2, "until");
            StringBuilder sb = new StringBuilder();
            sb.append("Random range is empty: [");
            sb.append(valueOf);
            sb.append(", ");
            sb.append(valueOf2);
            sb.append(").");
            throw new IllegalArgumentException(sb.toString().toString());
        }
        int range = until - from;
        // range is negative only when until - from overflows. MIN_VALUE is exactly 2^31, which
        // still counts as a power of two and gets nextBits(31).
        if (range > 0 || range == Integer.MIN_VALUE) {
            // Power-of-two ranges take the needed bits directly; other ranges reject biased samples.
            if ((range & (-range)) == range) {
                // For example, in [5, 13) range 8 has 28 leading zeros, so 3 bits are requested
                // and the result is added to 5.
                offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                do {
                    sample = nextInt32() >>> 1;
                    offset = sample % range;
                } while ((sample - offset) + (range - 1) < 0);
            }
            return from + offset;
        }
        int candidate;
        // When the span is wider than an int, full 32-bit values are drawn again until one lands
        // in [from, until).
        do {
            candidate = nextInt32();
        } while (from > candidate || candidate >= until);
        return candidate;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt32();
}
