/*
 * Singleton Encoder whose static initializer registers three field descriptors:
 * inferenceCommonLogEvent, options and imageInfo, each under SignMode.DEFAULT.
 */
package app.core;

public final class InferenceEventLogger implements Encoder {
    public static final InferenceEventLogger INSTANCE = new InferenceEventLogger();

    static {
        // The calls below nest innermost first, so options is attached to the
        // inferenceCommonLogEvent builder before imageInfo.
        FieldDescriptorBuilder field = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode mode = SignMode.DEFAULT;
        // Tags 1..3 are given in turn to inferenceCommonLogEvent, options and imageInfo
        ContinuationUtils.enqueueWorkEncoded(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, field, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
