package app.core;

/**
 * Base of the key summary messages (KeySummary, KeyEntrySummary): each makes new instances of its
 * own and answers with its default instance; builders are ProxyNodes over that instance.
 */
public abstract class SummaryMessage extends GeneratedMessageLite {
    protected abstract SummaryMessage defaultInstance();

    protected abstract SummaryMessage newMessage();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite message, int method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return newMessage();
            case NEW_BUILDER:
                return new ProxyNode(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            default:
                return null;
        }
    }
}
