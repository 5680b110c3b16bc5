/*
 * Keeps an encoder for each class and returns itself after each registration. Registering a class
 * also drops any cached instance for it, so an old instance is not kept beside the new encoder.
 */
package app.core;

import java.util.HashMap;

public final class BindingRegistry implements ComponentFactory {
    public final HashMap factories = new HashMap();
    public final HashMap instances = new HashMap();
    public final FallbackEncoder defaultScope = FallbackEncoder.INSTANCE;

    @Override
    public final ComponentFactory createBinding(Class clazz, Encoder encoder) {
        this.factories.put(clazz, encoder);
        this.instances.remove(clazz);
        // Returning this lets several createBinding calls be chained.
        return this;
    }
}
