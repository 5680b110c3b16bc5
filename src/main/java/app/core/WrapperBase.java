package app.core;

/**
 * Base of SafeWrapper: it keeps the target it wraps.
 */
public abstract class WrapperBase {
    public final WrappedTarget target;

    public WrapperBase(WrappedTarget target) {
        this.target = target;
    }
}
