package app.core;

public final class InferenceEventConfig implements Encoder {
    public static final InferenceEventConfig INSTANCE = new InferenceEventConfig();

    static {
        DescriptorBuilder builder = FieldDescriptor2.builder("inferenceCommonLogEvent");
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Nested calls are evaluated innermost first, so tags 1 to 5 are applied in ascending
        // order.
        ProtoTags.tagAndBuild(5, encoding,
                ProtoTags.tagAndNext(4, encoding,
                ProtoTags.tagAndNext(3, encoding, ProtoTags.tagAndNext(2, encoding, ProtoTags.tagAndNext(1, encoding, builder, "options"), "inputsFormats"), "outputFormats"),
                "modelInitializationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The argument check runs before the unconditional throw below.
        Preconditions2.requireInstance(obj);
        EncodingContext context = (EncodingContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
