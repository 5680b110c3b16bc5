package app.core;

/**
 * A resource held through a handle until it is released.
 */
public abstract class ReleasableResource {
    public Object handle;

    public abstract void release();
}
