package app.core;

/**
 * The session of an event: what a Triple holds as its session and an EventDispatchTask is given.
 */
public class EventData {
}
