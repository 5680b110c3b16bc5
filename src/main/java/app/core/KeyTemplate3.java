package app.core;

/**
 * The identifier of one key type, as KeyTemplateFactory.fromTypeUrl makes it from a type URL (its
 * ASCII bytes); ServiceHolder keeps it as the identifier its keys are serialized under.
 */
public final class KeyTemplate3 {
    public final byte[] bytes;

    public KeyTemplate3(byte[] bytes) {
        this.bytes = bytes;
    }
}
