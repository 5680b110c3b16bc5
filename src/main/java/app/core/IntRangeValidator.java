/*
 * Accepts only the integers 0 through 3 and rejects every other value, negatives included.
 */
package app.core;

public final class IntRangeValidator implements IntPredicate {
    public static final IntRangeValidator INSTANCE = new IntRangeValidator();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
