/*
 * Empty abstract base that marks its subclasses as BaseMarker implementations.
 */
package app.core;

public abstract class AbstractBaseMarker2 implements BaseMarker {
}
