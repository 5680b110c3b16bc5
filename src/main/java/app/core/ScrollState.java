package app.core;

/**
 * The scroll state a smooth scroller is handed when its target is found.
 */
public class ScrollState {
}
