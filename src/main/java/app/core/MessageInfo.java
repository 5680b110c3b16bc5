package app.core;

/**
 * What the runtime knows of a message's schema; at least the message's default instance.
 */
public interface MessageInfo {
    GeneratedMessageLite getDefaultInstance();
}
