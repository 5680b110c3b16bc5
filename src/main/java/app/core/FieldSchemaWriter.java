package app.core;

public final class FieldSchemaWriter implements Encoder {
    public static final FieldSchemaWriter INSTANCE = new FieldSchemaWriter();

    static {
        // Chains the descriptors name, type, version and featureLevel with tags 1 to 4.
        FieldDescriptorBuilder builder = FieldDescriptors.builder("name");
        SignMode signMode = SignMode.DEFAULT;
        // The innermost call runs first, so tags 1 to 3 are attached in order before tagLast adds
        // tag 4.
        ProtoFields.tagLast(4, signMode, ProtoFields.tagAndNext(3, signMode, ProtoFields.tagAndNext(2, signMode, ProtoFields.tagAndNext(1, signMode, builder, "type"), "version"), "featureLevel"));
    }

    @Override
    public void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext objectEncoderContext = (EncodingContext) context;
        throw null;
    }
}
