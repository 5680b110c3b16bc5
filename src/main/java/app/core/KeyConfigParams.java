package app.core;

/**
 * The params message of a KeyConfigMessage; getDefault gives its default instance, which
 * KeyConfigMessage.getParams returns while no params are set.
 */
public final class KeyConfigParams extends MessageField {
    private static volatile MessageParser PARSER;
    private static final KeyConfigParams DEFAULT_INSTANCE = new KeyConfigParams();

    static {
        MessageField.registerDefaultInstance(KeyConfigParams.class, DEFAULT_INSTANCE);
    }

    public static KeyConfigParams getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        switch (i) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new KeyConfigParams();
            case NEW_BUILDER:
                return new ProxyNode(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyConfigParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
