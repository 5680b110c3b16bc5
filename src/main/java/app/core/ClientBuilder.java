package app.core;

/**
 * The builder of the sign-in client that SignInCallbacks connects (SignInDefaults.CLIENT_BUILDER).
 */
public final class ClientBuilder {
}
