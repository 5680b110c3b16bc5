/*
 * A protocol-buffer-lite style message that carries an integer version and a byte-string key
 * value. One default instance is registered at class load. That instance is the prototype for
 * builders, for parsing and for the shared parser. dynamicMethod answers the runtime's numbered
 * requests for initialization status, schema info, new instances, builders, the default instance
 * and the parser.
 */
package app.core;


public final class VersionedKeyValue extends MessageField {
    /**
     * Wire field numbers: the version is field 1 and the key value is field 3.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * volatile, so the double-checked creation in dynamicMethod hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as the empty byte string until a key value is set.
     */
    private ByteArrayChecks keyValue_ = ByteArrayChecks.EMPTY;


    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        MessageField.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    /**
     * Resets the version to its default of 0.
     */
    public static void clearVersion(VersionedKeyValue messageLite) {
        messageLite.version_ = 0;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteArrayChecks byteString, ParseRegistry extensionRegistry) throws ProtocolParseException {
        return (VersionedKeyValue) MessageField.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setKeyValue(VersionedKeyValue messageLite, ArrayBackedByteString keyValue) {
        // getClass throws NullPointerException when no message is given.
        messageLite.getClass();
        messageLite.keyValue_ = keyValue;
    }

    public final ByteArrayChecks getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        // Request numbers start at 1; a request of 0 throws NullPointerException.
        if (i == 0) {
            throw null;
        }
        Object obj;
        switch (i - 1) {
            // Request 1 always reports the message as initialized.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // field names are looked up by name
                Object[] objArr = {"version_", "keyValue_"};
                VersionedKeyValue defaultInstance = DEFAULT_INSTANCE;
                obj = new RawMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new VersionedKeyValue();
                break;
            case 4:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking creates the parser only once, even when several
                    // threads ask at the same time.
                    synchronized (VersionedKeyValue.class) {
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
        return obj;
    }
}
