package app.core;

/**
 * The params message of a KeyFormat; a KeyFormat without params reads this default instance.
 */
public final class KeyFormatParams extends FieldlessMessage {
    private static final KeyFormatParams DEFAULT_INSTANCE = new KeyFormatParams();

    static {
        MessageField.registerDefaultInstance(KeyFormatParams.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage newMessage() {
        return new KeyFormatParams();
    }
}
