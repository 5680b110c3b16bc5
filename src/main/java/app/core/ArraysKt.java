package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Array-to-list helpers as the code calls them: asList and listOf give a fixed-size list view of
 * the elements (kotlin.collections.ArraysKt.asList); toList finishes a list built with Kotlin's
 * buildList and returns the read-only result.
 */
public final class ArraysKt {
    private ArraysKt() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static <E> List<E> toList(List<E> builder) {
        return CollectionsKt.build(builder);
    }
}
