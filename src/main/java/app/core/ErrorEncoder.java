package app.core;

public final class ErrorEncoder implements ValueEncoder {

    /**
     * Created before the static block, since static initializers run in textual order.
     */
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Chains the field names with their tags 1 and 2.
    static {
        FieldBuilder builder = FieldBuilders.builder("language");
        EncodingMode mode = EncodingMode.DEFAULT;
        // The inner call runs first, so tag 1 is applied before tag 2.
        ProtoFieldTags.tag(2, mode, ProtoFieldTags.tagThen(1, mode, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ContinuationUtils.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
