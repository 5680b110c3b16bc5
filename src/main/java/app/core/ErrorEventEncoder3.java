/*
 * Encoder singleton for an error event. At class load, its static block feeds an "options" field
 * descriptor through three chained ContinuationUtils steps numbered 1, 2 and 3 with
 * SignMode.DEFAULT, attaching errorCode at step 1 and durationMs at step 2. encode requires a
 * non-null value and casts the context to EncodingContext.
 */
package app.core;

public final class ErrorEventEncoder3 implements Encoder {

    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        FieldDescriptorBuilder fieldDescriptor = FieldDescriptor2.createOptions("options");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldDescriptor, "errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
