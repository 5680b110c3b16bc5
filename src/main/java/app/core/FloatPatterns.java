package app.core;

import java.util.regex.Pattern;

/**
 * The screening pattern StringNumberParser.toDoubleOrNull checks before Double.parseDouble, so that
 * text parseDouble would reject gives null instead of an exception. It is the grammar documented
 * for Double.valueOf(String): optional leading and trailing whitespace (chars up to U+0020), an
 * optional sign, then NaN, Infinity, a decimal number with optional exponent, or a hexadecimal
 * significand with a binary exponent, each optionally followed by a type suffix f, F, d or D.
 */
public final class FloatPatterns {
    public static final FloatPatterns floatRegex = new FloatPatterns(build());

    public final Pattern pattern;

    private FloatPatterns(Pattern pattern) {
        this.pattern = pattern;
    }

    private static Pattern build() {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exp = "[eE][+-]?" + digits;
        String hexString = "(0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")";
        String number = "(" + digits + "(\\.)?(" + digits + "?)(" + exp + ")?)|(\\.(" + digits + ")(" + exp + ")?)|((" + hexString + ")[pP][+-]?" + digits + ")";
        return Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + number + ")[fFdD]?))[\\x00-\\x20]*");
    }
}
