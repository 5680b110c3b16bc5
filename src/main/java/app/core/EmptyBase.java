package app.core;

/**
 * Declares no members and only provides a common type.
 */
public abstract class EmptyBase {}
