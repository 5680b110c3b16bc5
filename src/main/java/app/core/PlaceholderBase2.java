package app.core;

/**
 * Empty base class that only marks subclasses as ComponentMarker. It has no state or behaviour.
 */
public class PlaceholderBase2 implements ComponentMarker {
}
