/*
 * Singleton predicate that accepts only the integers 0 through 3 and rejects all others.
 */
package app.core;

public final class ValidTypeFilter2 implements FlagPredicate {
    public static final ValidTypeFilter2 instance = new ValidTypeFilter2();

    @Override // app.core.FlagPredicate
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
