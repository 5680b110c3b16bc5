package app.core;

/**
 * A Play services function object chosen by kind; kind 16 is the client builder of the sign-in
 * API (SignInApis). (GoogleAuthClient and FutureUtils, still listed, make other kinds.)
 */
public final class DefaultFunction {
    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }
}
