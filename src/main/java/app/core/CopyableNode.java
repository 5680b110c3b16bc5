package app.core;

public final class CopyableNode extends ProxyNode implements Copyable {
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

    public CopyableNode(MessageField messageField) {
        super(messageField);
    }
}
