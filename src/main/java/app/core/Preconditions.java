package app.core;

import kotlin.text.StringsKt;

/**
 * trimIndent for the SQL the store runs (kotlin.text.StringsKt.trimIndent), a null check, and the
 * checks the generated component builders and providers make (as dagger.internal.Preconditions).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
