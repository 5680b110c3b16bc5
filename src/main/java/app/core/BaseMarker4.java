/*
 * Abstract base class with no fields or behaviour beyond a public no-argument constructor.
 */
package app.core;

public abstract class BaseMarker4 {
	public BaseMarker4() {}
}
