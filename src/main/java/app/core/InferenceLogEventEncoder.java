/*
 * Provides a singleton encoder for a descriptor named inferenceCommonLogEvent, registering its
 * fields once in a static block.
 */
package app.core;

public final class InferenceLogEventEncoder implements Encoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode mode = SignMode.DEFAULT;
        // The nested calls run innermost first: tag 1 with the name options, then tag 2 with
        // imageInfo, then tag 3 is applied to the resulting builder.
        ContinuationUtils.enqueueWorkEncoded(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
