/*
 * Makes an implementing class behave as a CameraX Config while it supplies only delegate(); each
 * default method here hands its arguments unchanged to that config and returns its result.
 */
package app.core;

import androidx.camera.core.impl.Config;

import java.util.Set;

/** Forwards every {@link Config} call to the config returned by {@link #delegate()}. */
public interface DelegatingSessionStore extends Config {
    @Override
    default Object retrieveOptionWithPriority(Config.Option key, Config.OptionPriority level) {
        return delegate().retrieveOptionWithPriority(key, level);
    }

    /**
     * Called anew on every forwarded query, so returning a different config later changes all
     * later answers; returning null makes each forwarded call throw.
     */
    Config delegate();

    @Override
    default void findOptions(String idSearchString, Config.OptionMatcher matcher) {
        delegate().findOptions(idSearchString, matcher);
    }

    @Override
    default boolean containsOption(Config.Option key) {
        return delegate().containsOption(key);
    }

    @Override
    default Set listOptions() {
        return delegate().listOptions();
    }

    @Override
    default Config.OptionPriority getOptionPriority(Config.Option key) {
        return delegate().getOptionPriority(key);
    }

    @Override
    default Set getPriorities(Config.Option key) {
        return delegate().getPriorities(key);
    }

    @Override
    default Object retrieveOption(Config.Option key) {
        return delegate().retrieveOption(key);
    }

    @Override
    default Object retrieveOption(Config.Option key, Object obj) {
        return delegate().retrieveOption(key, obj);
    }
}
