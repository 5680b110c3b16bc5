package app.core;

/**
 * The parser a message makes for itself when none has been set.
 */
public final class DefaultMessageParser implements MessageParser {
}
