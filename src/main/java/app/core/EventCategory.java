package app.core;

/**
 * The category of a TimestampedEvent; UNKNOWN when no event gives one.
 */
public enum EventCategory {
    UNKNOWN
}
