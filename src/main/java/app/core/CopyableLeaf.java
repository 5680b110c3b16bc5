package app.core;

public final class CopyableLeaf extends ProxyNode implements Copyable {
    @Override // Copyable
    public final MessageField getDefaultInstanceForType() {
        return (MessageField) this.defaultInstance;
    }

    /**
     * clone delegates to copyBuilder() rather than to Object.clone.
     */
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CopyableLeaf(MessageField messageField) {
        super(messageField);
    }
}
