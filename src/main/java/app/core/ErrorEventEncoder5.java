package app.core;

/**
 * Encoder whose encode step always fails. Loading the class builds the protobuf field descriptors for
 * "errorCode" (tag 1) and "durationMs" (tag 2).
 */
public final class ErrorEventEncoder5 implements Encoder {
    /**
     * Shared instance. The descriptors above are built once, when the class loads.
     */
    public static final ErrorEventEncoder5 INSTANCE = new ErrorEventEncoder5();

    static {
        FieldDescriptorBuilder errorCode = FieldDescriptor2.createOptions("errorCode");
        SignMode encoding = SignMode.DEFAULT;
        // The inner call tags "errorCode" as field 1 and starts "durationMs". The outer call then
        // tags that one as field 2 and builds. So the nesting fixes the tag order.
        ContinuationUtils.enqueueWorkEncoded(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, errorCode, "durationMs"));
    }

    @Override
    public final void encode(Object o, Object context) {
        Checks.notNull(o);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
