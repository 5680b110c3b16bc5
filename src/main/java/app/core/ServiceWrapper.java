package app.core;

/**
 * The serialized form of a key that a ServiceHolder reads; ServiceHolder names this class as the
 * serialization type it accepts.
 */
public class ServiceWrapper {
}
