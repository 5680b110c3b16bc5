/*
 * Message type with fields version (number 1) and params (number 2), sharing one default instance
 * registered at class load. Static helpers clear the version or set params on a given instance,
 * and newBuilder and parseFrom start from the default. dynamicMethod hands the MessageField
 * machinery field info, instances, a VersionedParamsBuilder, the default and a lazily built
 * parser.
 */
package app.core;

public final class VersionedParams extends MessageField {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Null until set; getParams substitutes ParamsValue's default instance.
     */
    private ParamsValue params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        MessageField.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static void clearVersion(VersionedParams versionedParams) {
        versionedParams.version_ = 0;
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteArrayChecks bytes, ParseRegistry registry) throws ProtocolParseException {
        return (VersionedParams) MessageField.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setParams(VersionedParams versionedParams, ParamsValue paramsValue) {
        // Both arguments are null-checked through getClass(), so a null params throws
        // NullPointerException before anything is stored.
        versionedParams.getClass();
        paramsValue.getClass();
        versionedParams.params_ = paramsValue;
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
                // Field names for RawMessageInfo, version_ first and params_ second.
                Object[] objects = {"version_", "params_"};
                VersionedParams versionedParams = DEFAULT_INSTANCE;
                return new RawMessageInfo(versionedParams, "", objects);
            }
            case 4:
                return new VersionedParams();
            case 5:
                return new VersionedParamsBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER leaves one parser stored even if
                // first calls race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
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

    public final ParamsValue getParams() {
        ParamsValue paramsValue = this.params_;
        return paramsValue == null ? ParamsValue.getDefaultInstance() : paramsValue;
    }

    /**
     * Returns 0 after clearVersion or on a fresh instance.
     */
    public final int getVersion() {
        return this.version_;
    }
}
