package app.core;

/**
 * Declares no members and only provides a common type.
 * Declares no members; subclasses gain only the abstract type.
 */
public abstract class EmptyBase {}
