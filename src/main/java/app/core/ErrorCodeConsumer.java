package app.core;

public final class ErrorCodeConsumer implements Encoder {
    public static final ErrorCodeConsumer INSTANCE = new ErrorCodeConsumer();

    static {
        // Builds the errorCode field descriptor with tag 1 and default number encoding.
        FieldDescriptor2 builder = DescriptorFactory.builder("errorCode");
        ProtoTags.attachTag(1, NumberEncoding.DEFAULT, builder);
    }

    @Override // app.core.Encoder
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
