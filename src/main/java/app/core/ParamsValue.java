package app.core;

/**
 * The params message of VersionedParams. No caller reads a field of it, so it declares none; what
 * it is parsed from is kept in its unknown fields.
 */
public final class ParamsValue extends MessageField {
    private static final ParamsValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ParamsValue paramsValue = new ParamsValue();
        DEFAULT_INSTANCE = paramsValue;
        MessageField.registerDefaultInstance(ParamsValue.class, paramsValue);
    }

    public static ParamsValue getDefaultInstance() {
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
                return new ParamsValue();
            case 5:
                return new ProxyNode(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ParamsValue.class) {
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
