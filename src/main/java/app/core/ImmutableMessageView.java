/*
 * Wraps a MessageField. clone returns a copy through copyBuilder, and the default instance comes
 * back typed as MessageField.
 */
package app.core;

public final class ImmutableMessageView extends ProxyNode implements Copyable {
    @Override
    public final MessageField getDefaultInstanceForType() {
        return (MessageField) defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ImmutableMessageView(MessageField messageField) {
        super(messageField);
    }
}
