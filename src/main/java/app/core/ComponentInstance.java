package app.core;

/**
 * What ComponentRegistry2.getComponent returns for a class.
 */
public interface ComponentInstance {
}
