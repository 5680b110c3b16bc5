package app.core;

/**
 * A value detached from its holder; ContinuationUtils.requireNullOrThrow accepts only null.
 */
public interface DetachedValue {
}
