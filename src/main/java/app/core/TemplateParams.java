package app.core;

/**
 * The params message of a KeyTemplate2 (its field 1); getParams of a template without one gives
 * the default instance.
 */
public final class TemplateParams extends FieldlessMessage {
    private static final TemplateParams DEFAULT_INSTANCE = new TemplateParams();

    static {
        MessageField.registerDefaultInstance(TemplateParams.class, DEFAULT_INSTANCE);
    }

    public static TemplateParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage newMessage() {
        return new TemplateParams();
    }
}
