package app.core;

/**
 * An entry detached from its map; ContinuationUtils.requireNullDetachedEntry accepts only null.
 */
public interface DetachedEntry {
}
