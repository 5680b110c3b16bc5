/*
 * Shared singleton encoder. Its static block builds the descriptor for inferenceCommonLogEvent by
 * chaining two builder calls. The first passes 1 and imageInfo, the second passes 2, and both use
 * SignMode.DEFAULT.
 */
package app.core;

public final class InferenceCommonLogEventEncoder implements Encoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkValue(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode signMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkAndStart(2, signMode, ContinuationUtils.enqueueWorkWithTag(1, signMode, builder, "imageInfo"));
    }
}
