package app.core;

/**
 * What DeferredTask2 steps through: flush (skipped once finished) and complete.
 */
public abstract class DeferredOwner {
    public boolean finished;

    public abstract void complete();

    public abstract void flush();
}
