package app.core;

/**
 * Builder of a ProtoDefaultMessage2, started from its default instance.
 */
public final class ProtoDefaultMessage2Builder extends MessageBuilder {

    public ProtoDefaultMessage2Builder() {
        super(ProtoDefaultMessage2.getDefaultInstance());
    }
}
