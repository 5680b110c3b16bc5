package app.core;

/**
 * The params message of a KeyFormat; a KeyFormat without params reads this default instance.
 */
public final class KeyFormatParams extends MessageField {
    private static final KeyFormatParams DEFAULT_INSTANCE = new KeyFormatParams();
    private static volatile MessageParser PARSER;

    static {
        MessageField.registerDefaultInstance(KeyFormatParams.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeyFormatParams();
            case 5:
                return new ProxyNode(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormatParams.class) {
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
