/*
 * Wraps an optional event together with a fixed source. Each attribute is read from the delegate
 * when it is present. With a null delegate, priority, category and severity become UNKNOWN, while
 * the source still comes from the wrapper.
 */
package app.core;

public final class DelegatingTimestampedEvent implements TimestampedEvent {
    public final TimestampedEvent delegate;
    public final EventSource source;

    public DelegatingTimestampedEvent(TimestampedEvent timestampedEvent, EventSource eventSource) {
        this.delegate = timestampedEvent;
        this.source = eventSource;
    }

    @Override
    public final EventPriority getPriority() {
        TimestampedEvent event = this.delegate;
        return event != null ? event.getPriority() : EventPriority.UNKNOWN;
    }

    @Override
    public final EventSource getSource() {
        return this.source;
    }

    @Override
    public final long getTimestampMillis() {
        TimestampedEvent event = this.delegate;
        if (event != null) {
            return event.getTimestampMillis();
        }
        // Unlike the other getters there is no fallback here, so a wrapper with a null delegate
        // throws as soon as its timestamp is read.
        throw new IllegalStateException("No timestamp is available.");
    }

    @Override
    public final EventCategory getCategory() {
        TimestampedEvent event = this.delegate;
        return event != null ? event.getCategory() : EventCategory.UNKNOWN;
    }

    @Override
    public final EventSeverity getSeverity() {
        TimestampedEvent event = this.delegate;
        return event != null ? event.getSeverity() : EventSeverity.UNKNOWN;
    }
}
