package app.core;

/**
 * A shared mutable slot: a lambda or listener and the code that created it read and write the same
 * value through it (what Kotlin's Ref.ObjectRef does for captured vars).
 */
public final class FileRef {
    public Object value;
}
