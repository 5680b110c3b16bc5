package app.core;

/**
 * The source a PointerTracker keeps.
 */
public class PointerSource {
}
