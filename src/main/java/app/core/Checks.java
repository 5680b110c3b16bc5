/*
 * Gathers precondition helpers as static methods. Several names (checkNotNull, notNull,
 * requireNonNull, requireValue) make the same Intrinsics call and behave identically. Each check
 * returns normally when it passes and throws otherwise; areEqual is the only method that returns a
 * value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument, state and null checks: the Kotlin ones delegate to kotlin.jvm.internal.Intrinsics;
 * checkArgument, checkState and check throw IllegalArgumentException or IllegalStateException
 * when the condition is false.
 */
public final class Checks {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Checks() {
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into "null" instead of failing while the exception is
     * built.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * The message comes first here, unlike checkArgument, which takes the condition first.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Unlike the Intrinsics-based checks, this throws a plain NullPointerException carrying the
     * message unchanged.
     */
    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void notnull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This and the next method are one call under two names; both always throw, so no code after
     * them runs.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
