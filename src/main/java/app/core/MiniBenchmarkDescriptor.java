package app.core;

public final class MiniBenchmarkDescriptor implements Encoder {
    public static final MiniBenchmarkDescriptor INSTANCE = new MiniBenchmarkDescriptor();

    static {
        // Tags 1, 2 and 3 are assigned in chain order, so renumbering them changes the encoded
        // form.
        FieldDescriptorBuilder builder = FieldDescriptors.builder("name");
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        ProtobufFields.tagLast(3, encodingMode, ProtobufFields.tagAndNext(2, encodingMode, ProtobufFields.tagAndNext(1, encodingMode, builder, "stages"), "runMiniBenchmark"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeChecks.requireType(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
