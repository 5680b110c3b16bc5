package app.core;

/**
 * Base of the lite messages that keep their unknown fields and answer the runtime's operations in
 * handleMethod (ProtoDefaultMessage2): a GeneratedMessageLite whose dynamicMethod is handleMethod.
 */
public abstract class ProtoMessageLite extends GeneratedMessageLite {
    public ProtoUnknownFields unknownFields = ProtoUnknownFields.EMPTY;

    public abstract Object handleMethod(GeneratedMessageLite message, int method);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite message, int method) {
        return handleMethod(message, method);
    }
}
