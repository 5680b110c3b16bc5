package app.core;

/**
 * Singleton encoder for the "inferenceCommonLogEvent" descriptor.
 */
public final class CommonLogEventEncoder implements ct1 {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        DescriptorBuilder builder = DescriptorFactory.named("inferenceCommonLogEvent");
        SignMode schemaModeDefault = SignMode.DEFAULT;
        // Registers tags 1 and 2 as "options" and "imageInfo", then finishes with tag 3.
        DescriptorTags.finishTag(3, schemaModeDefault, DescriptorTags.addTag(2, schemaModeDefault,
                DescriptorTags.addTag(1, schemaModeDefault, builder, "options"), "imageInfo"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
