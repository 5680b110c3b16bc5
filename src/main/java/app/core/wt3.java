package app.core;

/**
 * The enum verifier OptionsMessage lists in its message info for its enum field.
 */
public final class wt3 {
    public static final wt3 Il1lIl = new wt3();
}
