package app.core;

/**
 * Read side shared by a lite message and its builder.
 */
public interface MessageLiteOrBuilder {
}
