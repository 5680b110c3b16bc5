package app.core;

public final class MutableMessageView extends ProxyNode implements Copyable {
    @Override
    public final MessageField getDefaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public MutableMessageView(MessageField messageField) {
        super(messageField);
    }
}
