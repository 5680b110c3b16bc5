package app.core;

/**
 * The AeadPrimitive a WrapperFactory builds over the state it is given.
 */
public final class WrappedAeadPrimitive implements AeadPrimitive {
    public final StateStore state;

    public WrappedAeadPrimitive(StateStore state) {
        this.state = state;
    }
}
