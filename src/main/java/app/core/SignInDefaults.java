package app.core;

/**
 * The defaults of sign-in: the builder of its client.
 */
public final class SignInDefaults {
    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder();

    private SignInDefaults() {
    }
}
