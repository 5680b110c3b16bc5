package app.core;

/**
 * The shared empty instance CompositeViewModelFactory keeps as EMPTY_CACHE.
 */
public final class FactoryCache {
}
