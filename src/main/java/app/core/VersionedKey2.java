/*
 * Message type with two fields, version (number 1) and keyValue (number 3), built on one shared
 * default instance registered at class load. Static helpers clear or set fields on a given
 * instance, and newBuilder and parseFrom start from the default instance. dynamicMethod supplies
 * field info, new instances, builders, the default and a lazily made parser to the MessageField
 * machinery.
 */
package app.core;

public final class VersionedKey2 extends MessageField {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKey2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts at ByteArrayChecks.EMPTY rather than null; setKeyValue can replace it without a null
     * check on the value.
     */
    private ByteArrayChecks keyValue_ = ByteArrayChecks.EMPTY;

    static {
        VersionedKey2 versionedKey = new VersionedKey2();
        DEFAULT_INSTANCE = versionedKey;
        MessageField.registerDefaultInstance(VersionedKey2.class, versionedKey);
    }

    public static void clearVersion(VersionedKey2 versionedKey) {
        // Zero is also the version of a fresh instance, since int fields start at 0.
        versionedKey.version_ = 0;
    }

    public static CloneableValueWrapper newBuilder() {
        return (CloneableValueWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKey2 parseFrom(ByteArrayChecks bytes, ParseRegistry registry) throws ProtocolParseException {
        return (VersionedKey2) MessageField.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setKeyValue(VersionedKey2 versionedKey, ArrayBackedByteString keyValue) {
        // Only the target is null-checked, through getClass().
        versionedKey.getClass();
        versionedKey.keyValue_ = keyValue;
    }

    public final ByteArrayChecks getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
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
            case 3: {
                // Field names for RawMessageInfo, in the order version_, keyValue_.
                Object[] objects = {"version_", "keyValue_"};
                VersionedKey2 versionedKey = DEFAULT_INSTANCE;
                return new RawMessageInfo(versionedKey, "", objects);
            }
            case 4:
                return new VersionedKey2();
            case 5:
                return new CloneableValueWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER creates a single shared parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Request codes outside 0 to 7 throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
