/*
 * Singleton Encoder whose static initializer registers descriptors for the numbered fields,
 * starting from an "errorCode" options builder. The nested calls mean the innermost field is
 * registered first and each result feeds the next call, so field numbers follow nesting depth.
 * encode checks its value and expects an EncodingContext as the context argument.
 */
package app.core;

public final class DetectorEventEncoder implements Encoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    static {
        // Assigns the field numbers of the encoded fields in order.
        FieldDescriptorBuilder errorCode;
        errorCode = FieldDescriptor2.createOptions("errorCode");
        // Java evaluates the innermost argument first: number 1 with "isColdCall" runs on the
        // errorCode builder, its result feeds number 2 with "imageInfo", and that result feeds
        // number 3 with "detectorOptions".
        FieldDescriptorBuilder detectorOptions =
                ContinuationUtils.enqueueWorkAndReturnContinuation(
                        3,
                        SignMode.DEFAULT,
                        ContinuationUtils.enqueueWorkAndReturnContinuation(
                                2,
                                SignMode.DEFAULT,
                                ContinuationUtils.enqueueWorkAndReturnContinuation(
                                        1, SignMode.DEFAULT, errorCode, "isColdCall"),
                                "imageInfo"),
                        "detectorOptions");
        ContinuationUtils.enqueueWorkEncoded(4, SignMode.DEFAULT, detectorOptions);
    }

    @Override
    public final void encode(Object value, Object context)
    {
        Preconditions2.checkNotNull(value);
        // A context of any other type fails this cast with ClassCastException.
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

}
