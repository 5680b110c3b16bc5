package app.core;

/**
 * What a message hands out for its GET_PARSER operation.
 */
public interface MessageParser {
}
