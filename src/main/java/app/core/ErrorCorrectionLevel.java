/*
 * Four error-correction levels, each fixed to a format value from 0 to 3.
 */
package app.core;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    ErrorCorrectionLevel(int formatBits) {
        this.formatBits = formatBits;
    }

    public final int formatBits;
}
