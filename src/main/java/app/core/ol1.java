package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null-safety checks under their short names: lIl1Il checks a parameter, IlIl1l an
 * expression value, Il1IlI any value, IlI1Il reports an uninitialized lateinit property and
 * Il1lIl is null-safe equality. Each delegates to kotlin.jvm.internal.Intrinsics.
 */
public final class ol1 {
    private ol1() {
    }

    public static void lIl1Il(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void IlIl1l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void Il1IlI(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void IlI1Il(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean Il1lIl(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
