package app.core;

/**
 * Encoder with no instance state, shared through INSTANCE. Field tags are registered once when the
 * class loads.
 */
public final class InferenceEventLogger implements EventEncoder {
    public static final InferenceEventLogger INSTANCE = new InferenceEventLogger();

    static {
        FieldInfo field = FieldDescriptor2.named("inferenceCommonLogEvent");
        IntEncodingMode mode = IntEncodingMode.DEFAULT;
        // Tags 1..3 are given in turn to inferenceCommonLogEvent, options and imageInfo
        FieldTags.tag(3, mode, FieldTags.tagThen(2, mode, FieldTags.tagThen(1, mode, field, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
