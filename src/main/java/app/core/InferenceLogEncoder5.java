/*
 * Static setup builds field options from inferenceCommonLogEvent and chains imageInfo through
 * ContinuationUtils with indices 1 and 2, in default sign mode. encode checks the object through
 * Preconditions2, casts the context, then ends by throwing.
 */
package app.core;

public final class InferenceLogEncoder5 implements Encoder {
    public static final InferenceLogEncoder5 INSTANCE = new InferenceLogEncoder5();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkInstance(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
