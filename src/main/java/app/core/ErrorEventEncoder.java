/*
 * Singleton Encoder whose static initializer registers field descriptors built from an "errorCode"
 * options builder. The nesting fixes the order: "isColdCall" as number 1, then "imageInfo" as 2,
 * and that result is handed on with number 3.
 */
package app.core;

public final class ErrorEventEncoder implements Encoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    static {
        // Assigns the field numbers of the encoded fields in order.
        FieldDescriptorBuilder errorCode;
        errorCode = FieldDescriptor2.createOptions("errorCode");
        // The inner call with number 1 runs first on the errorCode builder, and its result is the
        // input for number 2.
        FieldDescriptorBuilder imageInfo =
                ContinuationUtils.enqueueWorkAndReturnContinuation(
                        2,
                        SignMode.DEFAULT,
                        ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, errorCode, "isColdCall"),
                        "imageInfo");
        ContinuationUtils.enqueueWorkEncoded(3, SignMode.DEFAULT, imageInfo);

    }

    @Override
    public final void encode(Object value, Object context)
    {
        Preconditions2.checkNotNull(value);
        // Only an EncodingContext is accepted as the context; any other type throws
        // ClassCastException here.
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
