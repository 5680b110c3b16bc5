package app.core;

/**
 * The params message of a KeyConfigMessage; getDefault gives its default instance, which
 * KeyConfigMessage.getParams returns while no params are set.
 */
public final class KeyConfigParams extends FieldlessMessage {
    private static final KeyConfigParams DEFAULT_INSTANCE = new KeyConfigParams();

    static {
        MessageField.registerDefaultInstance(KeyConfigParams.class, DEFAULT_INSTANCE);
    }

    public static KeyConfigParams getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage newMessage() {
        return new KeyConfigParams();
    }
}
