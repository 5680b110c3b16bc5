package app.core;

/**
 * A params message whose fields appear in no file of the tree, so it declares none: what it is
 * parsed from is kept in its unknown fields. Each subclass registers its own default instance and
 * makes new ones; the parser is kept on the default instance.
 */
public abstract class FieldlessMessage extends MessageField {
    private volatile MessageParser parser;

    protected abstract FieldlessMessage defaultInstance();

    protected abstract FieldlessMessage newMessage();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int i) {
        FieldlessMessage defaultInstance = defaultInstance();
        switch (i) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return newMessage();
            case NEW_BUILDER:
                return new ProxyNode(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (defaultInstance.parser == null) {
                    synchronized (defaultInstance) {
                        if (defaultInstance.parser == null) {
                            defaultInstance.parser = new DefaultMessageParser();
                        }
                    }
                }
                return defaultInstance.parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
