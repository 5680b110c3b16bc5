package app.core;

/** The lock the colour lookups of the account cards name (as ContextCompat keeps one). */
public final class ContextCompatLock {
    public static final Object LOCK = new Object();

    private ContextCompatLock() {
    }
}
