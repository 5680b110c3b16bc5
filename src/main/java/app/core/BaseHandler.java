package app.core;

/**
 * Base of the handler classes; it declares no members, and subclasses add what they handle.
 */
public abstract class BaseHandler {
}
