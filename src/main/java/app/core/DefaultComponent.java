package app.core;

/**
 * Declares no members of its own; it only carries the ComponentMarker type.
 */
public class DefaultComponent implements ComponentMarker {}
