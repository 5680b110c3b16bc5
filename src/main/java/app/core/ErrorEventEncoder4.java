/*
 * Static setup builds field options starting from errorCode. It chains durationMs and
 * subjectSegmenterOptions through ContinuationUtils with indices 1 to 3, in default sign mode.
 * encode checks the object through Preconditions2, casts the context, then ends by throwing.
 */
package app.core;

public final class ErrorEventEncoder4 implements Encoder {
    public static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("errorCode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "durationMs"), "subjectSegmenterOptions"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkInstance(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
