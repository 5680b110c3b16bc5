package app.core;

public final class ImmutableMessageView extends ProxyNode implements Copyable {
    @Override
    public final MessageField getDefaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ImmutableMessageView(MessageField messageField) {
        super(messageField);
    }
}
