package app.core;

/**
 * Base of the binder stubs (BaseInterfaceStub and others): a kind and the interface descriptor,
 * which may be null.
 */
public abstract class BaseProtoMessage {
    public final int kind;
    public final String descriptor;

    protected BaseProtoMessage(int kind, String descriptor) {
        this.kind = kind;
        this.descriptor = descriptor;
    }
}
