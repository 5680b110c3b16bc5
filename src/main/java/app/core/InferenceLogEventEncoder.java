package app.core;

public final class InferenceLogEventEncoder implements FieldEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        DescriptorBuilder builder = DescriptorFactory.named("inferenceCommonLogEvent");
        EncodingMode mode = EncodingMode.DEFAULT;
        // Field numbers 1, 2 and 3 are chained onto the inferenceCommonLogEvent descriptor,
        // innermost call first, all in the default mode.
        ProtoFields.build(3, mode, ProtoFields.buildThen(2, mode, ProtoFields.buildThen(1, mode, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        URLNConnection.compile(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
