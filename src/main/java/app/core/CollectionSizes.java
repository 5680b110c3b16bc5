package app.core;

import kotlin.collections.CollectionsKt;

/**
 * Capacity hints for new lists: the size of a collection, or 10 for any other iterable. Not
 * final: SharedBase extends it, as Kotlin's collection facade classes extend one another.
 */
public class CollectionSizes {
    CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int capacityFor(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
