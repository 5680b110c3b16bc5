package app.core;

/**
 * Type shared by the components a ComponentRegistry holds; it declares no members.
 */
public interface ComponentMarker {
}
