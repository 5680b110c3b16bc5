/*
 * Holds per-class encoder bindings and a singleton map, with a shared fallback encoder as the
 * default factory.
 */
package app.core;

import java.util.HashMap;

public final class TypeRegistry implements ComponentFactory {
    public static final FallbackEncoder DEFAULT_FACTORY = new FallbackEncoder(3);
    public final FallbackEncoder factory;
    public final HashMap factories = new HashMap();
    public final HashMap singletons = new HashMap();

    public TypeRegistry() {
        this.factory = DEFAULT_FACTORY;
    }

    @Override
    public final ComponentFactory createBinding(Class cls, Encoder encoder) {
        this.factories.put(cls, encoder);
        // Rebinding a class replaces its encoder and drops any singleton entry for it; returning
        // this lets calls chain.
        this.singletons.remove(cls);
        return this;
    }
}
