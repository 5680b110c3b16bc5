/*
 * Static helpers exposing Kotlin list functions to Java callers; each delegates to CollectionsKt
 * except lastIndex, which computes its result directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin list functions as the compiled code calls them, delegating to
 * kotlin.collections.CollectionsKt.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Size minus one: a three-element list gives 2, an empty list gives -1.
     */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
