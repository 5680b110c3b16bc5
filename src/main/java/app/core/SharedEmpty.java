package app.core;

/**
 * Has no state of its own, so the shared instance can stand in for new ones.
 */
public final class SharedEmpty extends BaseInstance {
    public static final SharedEmpty instance = new SharedEmpty();
}
