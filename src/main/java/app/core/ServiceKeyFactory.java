/*
 * Singleton factory reporting AeadPrimitive as both its key and input class. It wraps a given
 * StateStore in a WrappedAeadPrimitive.
 */
package app.core;

import java.util.logging.Logger;

public final class ServiceKeyFactory implements WrapperFactory {
    public static final Logger LOGGER = Logger.getLogger(ServiceKeyFactory.class.getName());
    public static final ServiceKeyFactory INSTANCE = new ServiceKeyFactory();

    @Override
    public final Class getKeyClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Object createKey(StateStore state) {
        // A new wrapper is made on each call, and no state is cached.
        return new WrappedAeadPrimitive(state);
    }

    @Override
    public final Class getInputClass() {
        return AeadPrimitive.class;
    }
}
