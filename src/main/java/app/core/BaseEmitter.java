package app.core;

/**
 * No members of its own; subclasses take on ComponentMarker.
 */
public abstract class BaseEmitter implements ComponentMarker {

}
