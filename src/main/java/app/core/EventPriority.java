package app.core;

/**
 * The priority of a TimestampedEvent; UNKNOWN when no event gives one.
 */
public enum EventPriority {
    UNKNOWN
}
