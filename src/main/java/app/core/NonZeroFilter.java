/*
 * Accepts an int exactly when FlagLookup maps it to a nonzero value, through one shared instance.
 */
package app.core;

public final class NonZeroFilter implements FlagPredicate {
    public static final NonZeroFilter INSTANCE = new NonZeroFilter();

    @Override // app.core.FlagPredicate
    public final boolean accepts(int i) {
        return FlagLookup.lookup(i) != 0;
    }
}
