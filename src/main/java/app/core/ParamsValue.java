/*
 * One shared default instance is registered with MessageField when the class loads.
 * defaultInstance and getDefaultInstance return it, while newMessage makes fresh empty instances.
 */
package app.core;

/**
 * The params message of VersionedParams.
 */
public final class ParamsValue extends FieldlessMessage {
    private static final ParamsValue DEFAULT_INSTANCE = new ParamsValue();

    static {
        MessageField.registerDefaultInstance(ParamsValue.class, DEFAULT_INSTANCE);
    }

    public static ParamsValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldlessMessage newMessage() {
        return new ParamsValue();
    }
}
