package app.core;

/**
 * Encoder describing the "errorCode" field.
 */
public final class ErrorCodeSink implements Encoder {

    public static final ErrorCodeSink INSTANCE = new ErrorCodeSink();

    static {
        FieldDescriptorBuilder errorCodeField = FieldDescriptor2.createOptions("errorCode");
        // The errorCode field is registered under tag 1 with the default number encoding.
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object context) {
        TypeChecks.verifyCast(value);
        EncodingContext encodingContext = (EncodingContext) context;
        // No encoding path remains for this value; it always fails.
        throw null;
    }
}
