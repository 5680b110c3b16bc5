package app.core;

public final class CopyableLeaf extends ProxyNode implements Copyable {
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

    public CopyableLeaf(MessageField messageField) {
        super(messageField);
    }
}
