package app.core;

/**
 * Thrown when a field descriptor lacks the ProtobufConfig property the writer needs.
 */
public final class MissingConfigException extends RuntimeException {
    public MissingConfigException(String message) {
        super(message);
    }
}
