/*
 * Message type with two int fields, version and keySize, built on the MessageField runtime. One
 * default instance is registered in the static block and serves as the template for builders,
 * parsing and the parser. dynamicMethod answers the runtime's numbered requests: initialization
 * state, schema info, new instances, builders, the default instance and a parser created on first
 * use.
 */
package app.core;

public final class KeyParams extends MessageField {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();
    private int keySize_;
    private int version_;

    static {
        MessageField.registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }

    public static KeyParamsBuilder newBuilder() {
        return (KeyParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Static setter that writes straight into the field, with no range check.
     */
    public static void setKeySize(KeyParams keyParams, int i) {
        keyParams.keySize_ = i;
    }

    /**
     * Parses against DEFAULT_INSTANCE, so every field missing from the input keeps its default of
     * 0.
     */
    public static KeyParams parseFrom(ByteArrayChecks byteString, ParseRegistry extensionRegistry) throws ProtocolParseException {
        return (KeyParams) MessageField.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        if (i == 0) {
            throw null;
        }
        // Requests are numbered from 1 and shifted to start at 0. Index 0 reports initialized, 2
        // returns the schema naming version_ then keySize_, and 6 returns the parser; anything
        // above 6 throws.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
        }
        if (i2 == 3) {
            return new KeyParams();
        }
        if (i2 == 4) {
            return new KeyParamsBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw new UnsupportedOperationException();
        }
        // Double-checked locking on the volatile PARSER creates only one parser even when several
        // threads ask at once.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (KeyParams.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultMessageParser();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
