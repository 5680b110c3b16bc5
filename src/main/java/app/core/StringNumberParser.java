/*
 * Number parsers that return null instead of throwing. Doubles are accepted only when they match
 * FloatPatterns.floatRegex, and longs are parsed digit by digit in base 10 with explicit overflow
 * checks.
 */
package app.core;

import kotlin.text.CharsKt;

public abstract class StringNumberParser extends AbstractBaseTask {
    /**
     * A string that fails the pattern, or that the pattern accepts but parseDouble rejects, yields
     * null rather than an exception.
     */
    public static Double toDoubleOrNull(String str) {
        NullChecks.checkNotNull(str, "<this>");
        try {
            if (FloatPatterns.floatRegex.pattern.matcher(str).matches()) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns null for an empty string, a lone sign, any non-digit or a value outside the long
     * range; for example, "-12" gives -12 and "9223372036854775808" gives null.
     */
    public static Long toLongOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            boolean isNegative = true;
            // The bound is -Long.MAX_VALUE for positive input and Long.MIN_VALUE after a minus
            // sign, so "-9223372036854775808" parses while its positive form overflows.
            long limit = -9223372036854775807L;
            // Characters sorting below '0' are accepted only as a leading '+' or '-'; any other
            // leading character is left to the digit check.
            if (Character.compare(firstChar, '0') < 0) {
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    isNegative = false;
                    index = 1;
                }
            } else {
                isNegative = false;
            }
            // digits are accumulated as a negative number to cover Long.MIN_VALUE
            long result = 0;
            long limitBeforeMul = -256204778801521550L;
            while (index < length) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Once result drops below the initial threshold, the threshold is replaced, once,
                // by limit / 10. If result is still below that, multiplying by 10 would overflow,
                // so null is returned.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                long scaled = result * 10;
                // Checks the subtraction before doing it. With limit Long.MIN_VALUE and scaled
                // -9223372036854775800, digit 8 passes exactly, while digit 9 returns null.
                if (scaled < limit + digit) {
                    return null;
                }
                result = scaled - digit;
                index++;
            }
            return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
        }
        return null;
    }
}
