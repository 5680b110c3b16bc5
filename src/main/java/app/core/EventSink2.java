package app.core;

/**
 * Adds no members; it only joins ScopeOwner and ValueObserver into one type.
 */
public interface EventSink2 extends ScopeOwner, ValueObserver {
}
