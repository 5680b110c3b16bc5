package app.core;

import java.util.Set;

/** Forwards every {@link Node} call to the node returned by {@link #delegate()}. */
public interface DelegatingSessionStore extends Node {
    @Override
    default Object resolve(StoreKey key, EntryLevel level) {
        return delegate().resolve(key, level);
    }

    /**
     * Every default method calls this on each invocation, so it decides which node receives the
     * call; returning this store itself would make each forwarded call recurse without end.
     */
    Node delegate();

    @Override
    default void apply(MenuItemClickListener menuItemClickListener) {
        delegate().apply(menuItemClickListener);
    }

    @Override
    default boolean contains(StoreKey key) {
        return delegate().contains(key);
    }

    @Override
    default Set entries() {
        return delegate().entries();
    }

    @Override
    default EntryLevel get(StoreKey key) {
        return delegate().get(key);
    }

    @Override
    default Set keys(StoreKey key) {
        return delegate().keys(key);
    }

    @Override
    default Object load(StoreKey key) {
        return delegate().load(key);
    }

    @Override
    default Object update(StoreKey key, Object obj) {
        return delegate().update(key, obj);
    }
}
