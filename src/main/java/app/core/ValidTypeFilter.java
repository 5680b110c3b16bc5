/*
 * Shares one predicate instance that accepts display types 0, 1 and 2 and rejects every other int
 * value.
 */
package app.core;

public final class ValidTypeFilter implements FlagPredicate {
    public static final ValidTypeFilter instance = new ValidTypeFilter();

    @Override
    public final boolean accepts(int displayType) {
        if (displayType != 0) {
            return displayType == 1 ? true : displayType == 2;
        }
        return true;
    }
}
