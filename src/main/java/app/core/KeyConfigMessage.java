/*
 * Protocol-buffer-lite style message with three fields: an int version (field 1), nested params
 * (field 2) and a byte-string key value (field 3). One default instance, built in the static
 * block, backs newBuilder, parseFrom and the dynamicMethod dispatch. Fields change only through
 * the static setters, which write the private fields directly.
 */
package app.core;

public final class KeyConfigMessage extends MessageField {
    private static final KeyConfigMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as the empty byte string, so a fresh message never returns null from getKeyValue.
     */
    private ByteArrayChecks keyValue_ = ByteArrayChecks.EMPTY;
    private KeyConfigParams params_;
    private int version_;

    static {
        KeyConfigMessage defaultInstance = new KeyConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageField.registerDefaultInstance(KeyConfigMessage.class, defaultInstance);
    }

    public static void setKeyValue(KeyConfigMessage message, ArrayBackedByteString keyValue) {
        // Calling getClass throws NullPointerException for a null message before any field is
        // written.
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public static void clearVersion(KeyConfigMessage message) {
        message.version_ = 0;
    }

    public static KeyConfigBuilder newBuilder() {
        return (KeyConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyConfigMessage parseFrom(ByteArrayChecks bytes, ParseRegistry extensions) throws ProtocolParseException {
        return (KeyConfigMessage) MessageField.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static void setParams(KeyConfigMessage message, KeyConfigParams params) {
        message.getClass();
        // Both message and params are null-checked this way, so a null params is rejected rather
        // than stored.
        params.getClass();
        message.params_ = params;
    }

    public final ByteArrayChecks getKeyValue() {
        return keyValue_;
    }

    public final KeyConfigParams getParams() {
        KeyConfigParams params = this.params_;
        // An unset params reads as the params default instance, so callers never see null.
        return params == null ? KeyConfigParams.getDefault() : params;
    }

    public final int getVersion() {
        return version_;
    }

    // Dispatches the message's generic operations by index (0 is invalid)
    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        if (i != 0) {
            // Indexes shift down by one. 1 returns the byte 1, 2 returns null, 3 the field-name
            // info, 4 a new empty message, 5 a new builder, 6 the default instance and 7 the
            // shared parser; anything above 7 is unsupported.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = new Object[]{"version_", "params_", "keyValue_"};
                    KeyConfigMessage instance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(instance, "", objArr);
                case 3:
                    return new KeyConfigMessage();
                case 4:
                    return new KeyConfigBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: the volatile PARSER is read once outside the lock
                    // and again inside it. Concurrent first calls therefore create only one parser
                    // and all get the same instance.
                    MessageParser result = PARSER;
                    if (result == null) {
                        synchronized (KeyConfigMessage.class) {
                            result = PARSER;
                            if (result == null) {
                                DefaultMessageParser parser = new DefaultMessageParser();
                                PARSER = parser;
                                result = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // Index 0 ends here, where throw null raises a NullPointerException.
        throw null;
    }
}
