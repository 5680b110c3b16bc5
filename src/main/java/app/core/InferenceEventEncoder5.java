package app.core;

public final class InferenceEventEncoder5 implements Encoder {
    public static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();

    static {
        // Registers the protobuf tags of the encoded fields.
        FieldBuilder builder = FieldNames.builder("inferenceCommonLogEvent");
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Tags follow the nesting order: options gets 1, imageInfo gets 2, and the outermost call
        // registers tag 3.
        ProtoTags.withTag(3, encoding, ProtoTags.withTagThen(2, encoding, ProtoTags.withTagThen(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override // app.core.Encoder
    public final void encode(Object value, Object context) {
        // value must be non-null, and context must be an EncodingContext or the cast fails.
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
