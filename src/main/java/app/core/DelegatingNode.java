package app.core;

public final class DelegatingNode extends ProxyNode implements Copyable {
    @Override
    public final MessageField getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {

        return copy();
    }

    public DelegatingNode(MessageField messageField) {
        super(messageField);

    }
}
