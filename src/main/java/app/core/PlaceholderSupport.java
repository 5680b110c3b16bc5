package app.core;

/**
 * Empty class that only carries the ComponentMarker type, adding no members.
 */
public class  PlaceholderSupport implements ComponentMarker {
}
