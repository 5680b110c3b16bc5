package app.core;

/**
 * Builder of a lite message: keeps the message's default instance and a fresh mutable instance to fill.
 */
public class MessageBuilder {
    protected final GeneratedMessageLite defaultInstance;
    protected GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(null, GeneratedMessageLite.NEW_MUTABLE_INSTANCE);
    }
}
