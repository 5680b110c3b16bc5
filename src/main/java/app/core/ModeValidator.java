/*
 * Singleton predicate that accepts only the codes 0, 1 and 2 and rejects every other int,
 * negatives included.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ModeValidator implements FlagPredicate {
    @NotNull
    public static final ModeValidator INSTANCE = new ModeValidator();

    @Override
    public final boolean accepts(int code) {
        return code == 0 || code == 1 || code == 2;
    }
}
