package app.core;

public final class DetectorOptionsEncoder4 implements Encoder {
    public static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();

    static {
        // Registers the protobuf tags of the encoded fields.
        FieldBuilder builder = FieldNames.builder("detectorOptions");
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // Tags follow the nesting order: eventType gets 1, errorCode gets 2, and the outermost
        // call registers tag 3.
        ProtoTags.withTag(3, encoding, ProtoTags.withTagThen(2, encoding, ProtoTags.withTagThen(1, encoding, builder, "eventType"), "errorCode"));
    }

    @Override // app.core.Encoder
    public final void encode(Object value, Object context) {
        // value must be non-null, and context must be an EncodingContext.
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
