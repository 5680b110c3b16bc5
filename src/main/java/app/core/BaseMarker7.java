package app.core;

/**
 * Carries only the ComponentMarker type; subclasses inherit no state or behaviour.
 */
public class BaseMarker7 implements ComponentMarker {
}
