package app.core;

public final class CopyableNode extends ProxyNode implements Copyable {
    @Override // Copyable
    public final MessageField getDelegate() {
        return this.delegate;
    }

    /**
     * clone delegates to copy() rather than to Object.clone.
     */
    @Override
    public final Object clone() {
        return copy();
    }

    public CopyableNode(MessageField messageField) {
        super(messageField);
    }
}
