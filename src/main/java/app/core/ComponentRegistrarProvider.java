package app.core;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;

/**
 * Lazy provider of one component registrar that ComponentDiscovery found (kind 0): get() loads the
 * class named arg and makes an instance; a class that is not there gives null.
 */
public final class ComponentRegistrarProvider implements Provider {
    public final int kind;
    public final Object arg;

    public ComponentRegistrarProvider(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        String name = (String) this.arg;
        try {
            Class cls = Class.forName(name);
            if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", name, "com.google.firebase.components.ComponentRegistrar"));
            }
            return (ComponentRegistrar) cls.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("ComponentDiscovery", String.format("Class %s is not an found.", name), e);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s.", name), e);
        }
    }
}
