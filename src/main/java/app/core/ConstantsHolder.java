/*
 * Holds a zero flags constant; loading the class also reads FlagSource.DEFAULT_SOURCE, which
 * initialises FlagSource.
 */
package app.core;

public abstract class ConstantsHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        FlagSource flagSource = FlagSource.DEFAULT_SOURCE;
    }
}
