package app.core;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects the name and the properties (annotations keyed by their type) of one field, then builds
 * an immutable FieldDescriptor2. FieldDescriptor2.createOptions starts one with null properties.
 */
public final class FieldDescriptorBuilder {
    public String name;
    public Map properties;

    public final FieldDescriptorBuilder withProperty(Annotation annotation) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        this.properties.put(annotation.annotationType(), annotation);
        return this;
    }

    public final FieldDescriptor2 build() {
        return new FieldDescriptor2(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
    }
}
