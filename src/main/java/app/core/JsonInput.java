package app.core;

/**
 * The input a JsonReadable reads one value from: it hands over the payload it carries (a Bundle
 * for the notification reader).
 */
public interface JsonInput {
    Object getData();
}
