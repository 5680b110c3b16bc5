/*
 * A stateless singleton predicate that accepts only 0, 1 and 2. Any other value, such as 3 or -1,
 * is rejected.
 */
package app.core;

public final class SupportedTypeChecker implements FlagPredicate {
    public static final SupportedTypeChecker INSTANCE = new SupportedTypeChecker();

    @Override
    public final boolean accepts(int i) {
        if (i == 0 || i == 1 || i == 2) {
            return true;
        }
        return false;
    }
}
