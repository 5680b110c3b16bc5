package app.core;

/**
 * The enum verifier OptionsMessage lists in its message info for its enum field.
 */
public final class OptionsEnumVerifier {
    public static final OptionsEnumVerifier INSTANCE = new OptionsEnumVerifier();
}
