package app.core;

/**
 * The key a component is provided and looked up under: the class it stands for. Two references
 * to the same class are equal.
 */
public final class KeyReference {
    public final Class type;

    private KeyReference(Class type) {
        this.type = type;
    }

    public static KeyReference of(Class type) {
        return new KeyReference(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyReference && this.type.equals(((KeyReference) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
