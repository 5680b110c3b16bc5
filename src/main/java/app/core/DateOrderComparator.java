package app.core;

import java.util.Comparator;

/**
 * Reverse natural order of the keys: the latest date first.
 */
public final class DateOrderComparator implements Comparator<Comparable> {
    public static final DateOrderComparator INSTANCE = new DateOrderComparator();

    @Override
    public int compare(Comparable a, Comparable b) {
        return b.compareTo(a);
    }
}
