/*
 * Holds four pixel insets as an immutable value. The factory method sends every all-zero request
 * to the one shared ZERO. Equality, hashing and text all use the sides in the same left, top,
 * right, bottom order.
 */
package app.core;

/**
 * An immutable set of four insets in pixels: left, top, right and bottom.
 */
public final class InsetsValue {
    public static final InsetsValue ZERO = new InsetsValue(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Four zeros give the shared ZERO. */
    public static InsetsValue of(int left, int top, int right, int bottom) {
        // Only the all-zero case is shared; any other call builds a new instance, so two equal
        // insets may be different objects and must be compared with equals.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new InsetsValue(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValue)) {
            return false;
        }
        InsetsValue other = (InsetsValue) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in base 31: for 1, 2, 3, 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "InsetsValue{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
