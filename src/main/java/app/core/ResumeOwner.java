package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Something resumed with a value, which may first take that value as its state through
 * STATE_UPDATER.
 */
public abstract class ResumeOwner {
    /**
     * The updater needs state to stay a volatile Object field with exactly this name.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOwner.class, Object.class, "state");

    public volatile Object state;

    public abstract void resume(Object value);
}
