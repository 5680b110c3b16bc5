/*
 * Encoder singleton. Its static initializer builds field descriptor options for "errorCode" and
 * "durationMs" with numbers 1 and 2 and the default sign mode, discarding the results. encode
 * checks and casts its arguments, then throws NullPointerException.
 */
package app.core;

public final class EventEncoder2 implements Encoder {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        FieldDescriptorBuilder errorCode = FieldDescriptor2.createOptions("errorCode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, errorCode, "durationMs"));
    }

    @Override
    public final void encode(Object value, Object context) {
        TypeChecks.checkCast(value);
        EncodingContext encodingContext = (EncodingContext) context;
        // Always fails: this encoder is never expected to run
        throw null;
    }

}
