package app.core;

/**
 * Common base type of its subclasses; callers use no members of its own.
 */
public abstract class AbstractSettings {
}
