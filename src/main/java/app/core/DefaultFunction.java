package app.core;

/**
 * A Play services function object chosen by kind; kind 16 is the client builder of an API (the
 * sign-in API of SignInApis, GoogleAuthClient's API). (FutureUtils, still listed, makes another.)
 */
public final class DefaultFunction {
    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }
}
