package app.core;

/**
 * No members of its own; it only carries the ComponentMarker type.
 */
public class DefaultCallback2 implements ComponentMarker {}
