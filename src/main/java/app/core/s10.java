package app.core;

/**
 * Base of the collection helper classes (CollectionFilters).
 */
public abstract class s10 {
}
