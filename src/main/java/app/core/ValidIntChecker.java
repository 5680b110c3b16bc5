/*
 * Singleton IntPredicate that accepts only the values 0 through 4; every other integer fails.
 */
package app.core;

public final class ValidIntChecker implements IntPredicate {
    public static final ValidIntChecker INSTANCE = new ValidIntChecker();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
