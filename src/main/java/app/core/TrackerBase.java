package app.core;

/**
 * Base of PointerTracker; it adds nothing.
 */
public abstract class TrackerBase {
}
