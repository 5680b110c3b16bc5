package app.core;

/**
 * Declares no members; subclasses gain only the abstract type.
 */
public abstract class EmptyBase {}
