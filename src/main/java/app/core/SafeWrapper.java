/*
 * Concrete subclass adding nothing to WrapperBase beyond its constructor.
 */
package app.core;

public final class SafeWrapper extends WrapperBase {
    public SafeWrapper(WrappedTarget target) {
        super(target);
    }
}
