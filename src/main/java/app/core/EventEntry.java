package app.core;

/**
 * The message type of EventProto's repeated entries, named in its message info; its fields appear
 * in no file of the tree.
 */
public final class EventEntry {
}
