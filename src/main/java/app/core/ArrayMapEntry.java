package app.core;

import java.util.AbstractMap;

/**
 * An entry kept in a HybridMap's array part: a key and its value, the value replaceable.
 */
public final class ArrayMapEntry extends AbstractMap.SimpleEntry {
    public ArrayMapEntry(Object key, Object value) {
        super(key, value);
    }
}
