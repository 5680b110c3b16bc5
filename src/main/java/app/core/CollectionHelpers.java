package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection functions as the compiled code calls them: listOf over an array, the
 * capacity hint sizeHint (size of a collection, or 10), and the index-overflow error.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static int sizeHint(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
