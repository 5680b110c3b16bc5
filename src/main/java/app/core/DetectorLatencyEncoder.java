package app.core;

public final class DetectorLatencyEncoder implements Encoder {
    public static final DetectorLatencyEncoder INSTANCE = new DetectorLatencyEncoder();

    static {
        DescriptorBuilder builder = FieldDescriptor2.builder("durationMs");
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Nested calls are evaluated innermost first, so tag 1 is applied before 2, 3 and 4.
        ProtoTags.tagAndBuild(4, encoding,
                ProtoTags.tagAndNext(3, encoding, ProtoTags.tagAndNext(2, encoding, ProtoTags.tagAndNext(1, encoding, builder, "detectorOptions"), "eventType"), "errorCode"));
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
