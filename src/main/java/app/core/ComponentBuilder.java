package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Starts the ComponentDefinition of a component: the keys it provides, the entry one first and
 * then the others. A null key throws NullPointerException.
 */
public final class ComponentBuilder {
    public final Set interfaces = new HashSet();

    public ComponentBuilder(Class entryClass, Class[] otherClasses) {
        this(KeyReference.of(entryClass), new KeyReference[0]);
        for (Class otherClass : otherClasses) {
            if (otherClass == null) {
                throw new NullPointerException("Null interface");
            }
            this.interfaces.add(KeyReference.of(otherClass));
        }
    }

    public ComponentBuilder(KeyReference entryKey, KeyReference[] otherKeys) {
        if (entryKey == null) {
            throw new NullPointerException("Null interface");
        }
        this.interfaces.add(entryKey);
        for (KeyReference otherKey : otherKeys) {
            if (otherKey == null) {
                throw new NullPointerException("Null interface");
            }
            this.interfaces.add(otherKey);
        }
    }
}
