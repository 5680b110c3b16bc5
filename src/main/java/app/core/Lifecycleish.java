/*
 * Abstract base class declaring start, stop and reset callbacks for subclasses to implement.
 */
package app.core;

public abstract class Lifecycleish {
    public abstract void onStart();
    public abstract void onStop();
    public abstract void onReset();
}
