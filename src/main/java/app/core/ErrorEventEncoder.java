package app.core;

public final class ErrorEventEncoder implements ValueEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    static {
        // Assigns the field numbers of the encoded fields in order.
        EncodedField errorCode;
        errorCode = EncodedFields.named("errorCode");
        EncodedField imageInfo =
                FieldTags.tagAndNext(
                        2,
                        NumberEncoding.DEFAULT,
                        FieldTags.tagAndNext(1, NumberEncoding.DEFAULT, errorCode, "isColdCall"),
                        "imageInfo");
        FieldTags.tagLast(3, NumberEncoding.DEFAULT, imageInfo);

    }

    @Override
    public final void encode(Object value, Object context)
    {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
