package app.core;

public final class ProtoDefaultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    static {
        ProtoDefaultMessage instance = new ProtoDefaultMessage();
        registerDefaultInstance(ProtoDefaultMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite generatedMessageLiteNull, int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return i != 5 ? null : DEFAULT_INSTANCE;
                }
                return new ResourceSourceWrapperAlt(DEFAULT_INSTANCE);
            }
            return new ProtoDefaultMessage();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0001\0", null);
    }
}
