/*
 * Message type with two fields, params (number 1) and keySize (number 2), built around one shared
 * default instance registered at class load. Static setters change a given instance directly,
 * while newBuilder and parseFrom both start from the default instance. dynamicMethod answers
 * numbered requests from the MessageField machinery: field info, new instances, builders, the
 * default and a lazily created parser.
 */
package app.core;

public final class KeyTemplate2 extends MessageField {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static final KeyTemplate2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int keySize_;
    /**
     * May be null; getParams covers that case by returning TemplateParams' default instance.
     */
    private TemplateParams params_;

    static {
        KeyTemplate2 keyTemplate = new KeyTemplate2();
        DEFAULT_INSTANCE = keyTemplate;
        MessageField.registerDefaultInstance(KeyTemplate2.class, keyTemplate);
    }

    public static KeyTemplate2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(KeyTemplate2 keyTemplate, TemplateParams templateParams) {
        // getClass() throws early on a null target; the params argument itself is not
        // null-checked.
        keyTemplate.getClass();
        keyTemplate.params_ = templateParams;
    }

    public static CloneableFxWrapper newBuilder() {
        return (CloneableFxWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTemplate2 parseFrom(ByteArrayChecks bytes, ParseRegistry registry) throws ProtocolParseException {
        return (KeyTemplate2) MessageField.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setKeySize(KeyTemplate2 keyTemplate, int i) {
        // Stores the size as given, with no range check here.
        keyTemplate.keySize_ = i;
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
                // Field names for RawMessageInfo, with params_ first and keySize_ second.
                Object[] objects = {"params_", "keySize_"};
                KeyTemplate2 keyTemplate = DEFAULT_INSTANCE;
                return new RawMessageInfo(keyTemplate, "", objects);
            }
            case 4:
                return new KeyTemplate2();
            case 5:
                return new CloneableFxWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER keeps a single
                // DefaultMessageParser stored even when first calls run concurrently.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyTemplate2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Request codes outside 0 to 7 are rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final TemplateParams getParams() {
        TemplateParams templateParams = this.params_;
        return templateParams == null ? TemplateParams.getDefaultInstance() : templateParams;
    }
}
