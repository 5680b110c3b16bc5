package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Builds comparators over a key that a selector takes from each item.
 */
public final class Comparators {
    private Comparators() {
    }

    // Orders items by selector's key, keys ordered by comparator.
    public static Comparator compareBy(final Function1 selector, final Comparator comparator) {
        return new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                return comparator.compare(selector.invoke(a), selector.invoke(b));
            }
        };
    }
}
