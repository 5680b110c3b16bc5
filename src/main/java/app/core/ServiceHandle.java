package app.core;

/**
 * The function a ServiceHolder hands a serialized key to (TinkKeyTemplates passes an
 * IndexedFunction). ServiceHolder only stores it.
 */
public interface ServiceHandle {
}
