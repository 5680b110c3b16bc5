/*
 * Value type pairing a name with a map of properties keyed by annotation class; equals and
 * hashCode both use the name and the map, so equal descriptors always hash alike.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor2 {
    public final String name;
    public final Map properties;

    public FieldDescriptor2(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Returns a builder, not a descriptor, with the given name and its properties left null for
     * the caller to fill.
     */
    public static FieldDescriptorBuilder createOptions(String name) {
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.properties = null;
        builder.name = name;
        return builder;
    }

    /**
     * Descriptor with no properties, so getProperty on it yields null for every class.
     */
    public static FieldDescriptor2 of(String str) {
        return new FieldDescriptor2(str, Collections.emptyMap());
    }

    public final Annotation getProperty(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor2)) {
            return false;
        }
        FieldDescriptor2 fieldDescriptor2 = (FieldDescriptor2) obj;
        return this.name.equals(fieldDescriptor2.name) && this.properties.equals(fieldDescriptor2.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
