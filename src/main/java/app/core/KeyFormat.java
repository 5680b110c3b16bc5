/*
 * A lite protocol-buffer message with two fields: params (field 1) and keySize (field 2). A shared
 * default instance is created and registered when the class loads. newBuilder, parseFrom and the
 * operation codes in dynamicMethod all start from that default instance. The static setters write
 * the fields directly, and a builder can use them.
 */
package app.core;

public final class KeyFormat extends MessageField {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int keySize_;
    private KeyFormatParams params_;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        MessageField.registerDefaultInstance(KeyFormat.class, keyFormat);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteArrayChecks byteString, ParseRegistry extensionRegistry) throws ProtocolParseException {
        return (KeyFormat) MessageField.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyFormatParams getParams() {
        KeyFormatParams keyFormatParams = this.params_;
        // If params were never set, or were set to null, this returns the shared default
        // KeyFormatParams instead of null.
        return keyFormatParams == null ? KeyFormatParams.getDefaultInstance() : keyFormatParams;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        // The code says what to return. 1 gives the byte 1, 2 gives null, 3 gives the field
        // schema, 4 a new empty message, 5 a builder, 6 the default instance and 7 the parser. Any
        // other code throws.
        switch (i) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The field names are listed in field-number order, params_ then keySize_. They
                // must match the declared member names.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            case 4:
                return new KeyFormat();
            case 5:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER field means at most one parser is
                // built, even when several threads ask at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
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

    public static void setParams(KeyFormat keyFormat, KeyFormatParams keyFormatParams) {
        // getClass() forces a NullPointerException for a null target before the field is written.
        keyFormat.getClass();
        // params are not checked for null. A null value makes getParams return the default.
        keyFormat.params_ = keyFormatParams;
    }

    public static void setKeySize(KeyFormat keyFormat, int i) {
        // Any int is stored, including zero or a negative value. There is no range check.
        keyFormat.keySize_ = i;
    }
}
