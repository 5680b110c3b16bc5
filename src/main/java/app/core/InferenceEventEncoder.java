/*
 * Encoder reached through its single INSTANCE; its static block runs a chain of field setup calls
 * when the class loads.
 */
package app.core;

public final class InferenceEventEncoder implements Encoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode mode = SignMode.DEFAULT;
        // The calls nest, so the innermost one (number 1, with "imageInfo") runs first and each
        // result feeds the next, through "errorCode" and "params", up to number 4.
        ContinuationUtils.enqueueWorkEncoded(4, mode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, mode,
                        ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode,
                                ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "imageInfo"),
                                "errorCode"),
                        "params"));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
