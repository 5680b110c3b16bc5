package app.core;

import kotlin.ResultKt;

/**
 * Checks on a kotlin.Result value handed to a resumed coroutine: a failure rethrows its exception.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
