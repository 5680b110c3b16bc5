package app.core;

/**
 * The sign-in client SignInCallbacks asks to sign in once it is connected; the result comes back
 * to those callbacks.
 */
public interface SignInClientProxy {
    void signIn(SignInCallbacks callbacks);
}
