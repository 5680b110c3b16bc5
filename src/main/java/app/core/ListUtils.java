package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection functions as the compiled code calls them, delegating to
 * kotlin.collections.CollectionsKt; the argument order is the callers'.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A new list with the elements of first followed by those of second. */
    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString with Kotlin's defaults: a null prefix or postfix is empty, a null transform
     * uses each element's string form. The mask names the defaulted parameters and adds nothing
     * beyond the nulls.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The largest value; throws NoSuchElementException for an empty list. */
    public static float maxFloat(Iterable<Float> values) {
        Iterator<Float> iterator = values.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = iterator.next();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next());
        }
        return max;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> Set<T> unmodifiableSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
