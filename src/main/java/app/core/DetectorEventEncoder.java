package app.core;

public final class DetectorEventEncoder implements ValueEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    static {
        // Assigns the field numbers of the encoded fields in order.
        EncodedField errorCode;
        errorCode = EncodedFields.named("errorCode");
        EncodedField detectorOptions =
                FieldTags.tagAndNext(
                        3,
                        NumberEncoding.DEFAULT,
                        FieldTags.tagAndNext(
                                2,
                                NumberEncoding.DEFAULT,
                                FieldTags.tagAndNext(
                                        1, NumberEncoding.DEFAULT, errorCode, "isColdCall"),
                                "imageInfo"),
                        "detectorOptions");
        FieldTags.tagLast(4, NumberEncoding.DEFAULT, detectorOptions);
    }

    @Override
    public final void encode(Object value, Object context)
    {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

}
