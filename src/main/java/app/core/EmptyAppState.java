package app.core;

public final class EmptyAppState extends BaseAbstractConfig {
    /**
     * Single shared instance; the class adds no state of its own.
     */
    public static final EmptyAppState INSTANCE = new EmptyAppState();
}
