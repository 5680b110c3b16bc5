package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Map.Entry with the equality, hash code and text every entry shares: equal when key and value
 * are equal, hashed as key hash XOR value hash, shown as key=value. Subclasses give key and value.
 */
public abstract class BaseMapEntry implements Map.Entry {
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) object;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
