/*
 * ProxyNode subclass that returns its stored default instance cast to MessageField, and implements
 * clone by delegating to copyBuilder.
 */
package app.core;

public final class DelegatingNode extends ProxyNode implements Copyable {
    @Override
    public final MessageField getDefaultInstanceForType() {
        return (MessageField) defaultInstance;
    }

    @Override
    public final Object clone() {

        return copyBuilder();
    }

    public DelegatingNode(MessageField messageField) {
        super(messageField);

    }
}
