package app.core;

/**
 * A one-argument function, as CollectionFilters applies its predicates: Il1lI1 gives the result
 * for a value.
 */
public interface ev0 {
    Object Il1lI1(Object value);
}
