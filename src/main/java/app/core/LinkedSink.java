package app.core;

/**
 * Marker interface: adds no members to Sink.
 */
public interface LinkedSink extends Sink {
}
