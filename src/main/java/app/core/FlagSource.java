package app.core;

/**
 * A source of flags; DEFAULT_SOURCE is the one ConstantsHolder reads when it loads.
 */
public final class FlagSource {
    public static final FlagSource DEFAULT_SOURCE = new FlagSource();
}
