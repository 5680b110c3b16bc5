package app.core;

/**
 * Registers the serializer of one key class (AesCmacConfig's, as ClassPair is TinkKeyTemplates').
 */
public final class bb1 {
    public final Class keyClass;

    public bb1(Class keyClass) {
        this.keyClass = keyClass;
    }
}
