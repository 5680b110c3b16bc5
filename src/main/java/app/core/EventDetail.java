package app.core;

/**
 * The detail message an EventProto holds; its fields appear in no file of the tree.
 */
public final class EventDetail {
}
