package app.core;

public final class CommonLogEventEncoder2 implements Encoder {
    public static final CommonLogEventEncoder2 INSTANCE = new CommonLogEventEncoder2();

    static {
        // Field descriptors are chained innermost first: 1 "options", then 2 "imageInfo", then
        // field 3.
        final DescriptorBuilder builder = FieldDescriptors.builder("inferenceCommonLogEvent");
        final IntEncoding encoding = IntEncoding.DEFAULT;
        DescriptorChain.finish(3, encoding,
                DescriptorChain.next(2, encoding, DescriptorChain.next(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        Preconditions2.checkNotNull(obj);
        final EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
