package app.core;

/**
 * Has no members; subclasses inherit nothing from it.
 */
public abstract class AbstractMarker {}
