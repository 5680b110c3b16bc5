package app.core;

/**
 * The severity of a TimestampedEvent; UNKNOWN when no event gives one.
 */
public enum EventSeverity {
    UNKNOWN
}
