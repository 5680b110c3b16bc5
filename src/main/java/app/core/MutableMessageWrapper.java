/*
 * Builder-style wrapper around a message default instance. Cloning delegates to copyBuilder, and
 * the default instance is returned typed as MessageField.
 */
package app.core;

public final class MutableMessageWrapper extends ProxyNode implements Copyable {
    public MutableMessageWrapper(MessageField defaultInstance) {
        super(defaultInstance);
    }

    @Override 
    public final MessageField getDefaultInstanceForType() {
        return (MessageField) this.defaultInstance;
    }

    @Override 
    public final Object clone() {
        return copyBuilder();
    }
}
