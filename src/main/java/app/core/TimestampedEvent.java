package app.core;

/**
 * An event with a time stamp, as DelegatingTimestampedEvent forwards it: its priority, source,
 * time, category and severity.
 */
public interface TimestampedEvent {
    EventPriority getPriority();

    EventSource getSource();

    long getTimestampMillis();

    EventCategory getCategory();

    EventSeverity getSeverity();
}
