/*
 * Builds numbered field descriptors for an inference log event and provides a shared Encoder
 * instance. The static block chains five numbered enqueue calls on a builder created for
 * "inferenceCommonLogEvent". encode checks its arguments and then throws.
 */
package app.core;

public final class InferenceEventConfig implements Encoder {
    public static final InferenceEventConfig INSTANCE = new InferenceEventConfig();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode encoding = SignMode.DEFAULT;
        // The nested calls run innermost first: 1 "options", 2 "inputsFormats", 3 "outputFormats",
        // 4 "modelInitializationMs", and finally the outer call with 5.
        ContinuationUtils.enqueueWorkEncoded(5, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(4, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "options"), "inputsFormats"), "outputFormats"),
                "modelInitializationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext context = (EncodingContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
