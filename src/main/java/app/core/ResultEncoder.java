package app.core;

public final class ResultEncoder implements FieldEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        DescriptorBuilder descriptorBuilder = DescriptorBuilders.create("result");
        NumberEncoding numberEncoding = NumberEncoding.DEFAULT;
        DescriptorHelper.build(2, numberEncoding, DescriptorHelper.withTag(1, numberEncoding, descriptorBuilder, ""));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
