package app.core;

import kotlin.Result;

/**
 * Boxes a compiled suspend step's outcome (a value, or a failure made by ResultUtils.createFailure)
 * as the kotlin.Result its Kotlin caller receives.
 */
public final class ResultBox {
    private ResultBox() {
    }

    public static Object wrap(Object value) {
        return new Result(value);
    }
}
