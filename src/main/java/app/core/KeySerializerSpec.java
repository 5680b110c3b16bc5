package app.core;

/**
 * Registers the serializer of one key class (AesCmacConfig's, as ClassPair is TinkKeyTemplates').
 */
public final class KeySerializerSpec {
    public final Class keyClass;

    public KeySerializerSpec(Class keyClass) {
        this.keyClass = keyClass;
    }
}
