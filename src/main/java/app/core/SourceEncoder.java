package app.core;

/**
 * Singleton encoder for the "source" descriptor.
 */
public final class SourceEncoder implements ct1 {
    public static final SourceEncoder INSTANCE = new SourceEncoder();

    static {
        DescriptorBuilder builder = DescriptorFactory.named("source");
        SignMode schemaModeDefault = SignMode.DEFAULT;
        // Registers tag 1 as "errorCode" and finishes with tag 2.
        DescriptorTags.finishTag(2, schemaModeDefault, DescriptorTags.addTag(1, schemaModeDefault, builder, "errorCode"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
