package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * joinToString with Kotlin's defaults, and the capacity hint sizeOrDefault (the size of a
 * collection, or 10 for any other iterable).
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** A null prefix or postfix is empty; a null transform uses each element's string form. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
