/*
 * Static pass-throughs to Kotlin's Intrinsics for null-safe equality, null checks on parameters
 * and expressions, and the error for a lateinit property read too early. Several methods are plain
 * aliases: each pair below makes the identical Intrinsics call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null-safety checks and null-safe equality, delegating to kotlin.jvm.internal.Intrinsics.
 */
public final class RuntimeChecks {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private RuntimeChecks() {
    }

    /**
     * Two nulls count as equal, one null against a non-null is unequal, and otherwise the result
     * is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, with paramName in the message; otherwise it returns and does
     * nothing.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This always throws, so code after a call here is never reached.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
