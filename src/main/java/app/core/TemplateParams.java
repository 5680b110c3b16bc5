package app.core;

/**
 * The params message of a KeyTemplate2 (its field 1). Its own fields appear in no file of the tree,
 * so it declares none: a parse skips whatever the bytes hold for it, and getParams of a template
 * without one gives the default instance.
 */
public final class TemplateParams extends MessageField {
    private static final TemplateParams DEFAULT_INSTANCE = new TemplateParams();
    private static volatile MessageParser PARSER;

    static {
        MessageField.registerDefaultInstance(TemplateParams.class, DEFAULT_INSTANCE);
    }

    public static TemplateParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new TemplateParams();
            case 5:
                return new ProxyNode(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TemplateParams.class) {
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
