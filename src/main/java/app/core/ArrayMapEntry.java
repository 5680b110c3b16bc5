package app.core;

import java.util.Map;

/**
 * An entry kept in a HybridMap's array part: a key and its value, the value replaceable.
 */
public final class ArrayMapEntry implements Map.Entry {
    public final Object key;
    public Object value;

    public ArrayMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }
}
