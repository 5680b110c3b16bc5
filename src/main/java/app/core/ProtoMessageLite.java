package app.core;

/**
 * Base of the lite messages that keep their unknown fields and answer the runtime's operations in
 * I1IlIl (ProtoDefaultMessage2): a GeneratedMessageLite whose dynamicMethod is I1IlIl.
 */
public abstract class ProtoMessageLite extends GeneratedMessageLite {
    public ProtoUnknownFields unknownFields = ProtoUnknownFields.EMPTY;

    public abstract Object I1IlIl(GeneratedMessageLite message, int method);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite message, int method) {
        return I1IlIl(message, method);
    }
}
