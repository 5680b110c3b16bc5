package app.core;

/**
 * Encoder describing the "errorCode" field.
 */
public final class ErrorCodeSink implements Encoder {

    public static final ErrorCodeSink INSTANCE = new ErrorCodeSink();

    static {
        FieldInfo errorCodeField = FieldInfos.named("errorCode");
        // The errorCode field is registered under tag 1 with the default number encoding.
        ProtoTags.tag(1, NumberEncoding.DEFAULT, errorCodeField);
    }

    @Override
    public final void accept(Object value, Object context) {
        TypeChecks.verifyCast(value);
        EncodingContext encodingContext = (EncodingContext) context;
        // No encoding path remains for this value; it always fails.
        throw null;
    }
}
