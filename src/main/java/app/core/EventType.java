package app.core;

/**
 * The type of a logged event: the module loader throttles its logging per type, and a
 * ComponentSet holds one as its second part.
 */
public final class EventType {
}
