package app.core;

/**
 * Where a TimestampedEvent comes from. (CacheRefreshTask, still listed, uses the name EventSource
 * for an unrelated source it produces into a sink.)
 */
public class EventSource {
}
