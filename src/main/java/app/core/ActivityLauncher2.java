package app.core;

/**
 * An action that starts an activity when it is run; each subclass holds what it starts.
 */
public abstract class ActivityLauncher2 {
    public abstract void launch();
}
