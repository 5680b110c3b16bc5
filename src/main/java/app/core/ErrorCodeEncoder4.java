package app.core;

public final class ErrorCodeEncoder4 implements FieldEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        // Sets up the errorCode descriptor as field number 1 in the default encoding mode.
        DescriptorBuilder builder = DescriptorFactory.named("errorCode");
        ProtoFields.build(1, EncodingMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        URLNConnection.compile(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
