/*
 * Shared stateless predicate that accepts an int when CoroutineUtilsKt.nextCode of it is non-zero.
 */
package app.core;

public final class NonZeroFlagChecker implements FlagPredicate {
    public static final NonZeroFlagChecker INSTANCE = new NonZeroFlagChecker();

    @Override
    public final boolean accepts(int i) {
        return CoroutineUtilsKt.nextCode(i) != 0;
    }
}
