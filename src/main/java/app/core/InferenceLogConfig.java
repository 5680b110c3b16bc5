/*
 * A singleton Encoder whose static setup builds a field descriptor for an inference log event. It
 * chains five numbered properties onto that descriptor with the default sign mode: options,
 * imageInfo, labelCount and highestConfidence as tags 1 to 4, and tag 5 through
 * enqueueWorkEncoded.
 */
package app.core;

public final class InferenceLogConfig implements Encoder {
    public static final InferenceLogConfig INSTANCE;

    static {
        InferenceLogConfig inferenceLogConfig = new InferenceLogConfig();
        INSTANCE = inferenceLogConfig;
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode signMode = SignMode.DEFAULT;
        // The calls nest from the inside out, so tag 1 is applied first and tag 5 last, and each
        // call takes the builder returned by the call inside it.
        ContinuationUtils.enqueueWorkEncoded(5, signMode,
                ContinuationUtils.enqueueWorkWithTag(4, signMode,
                        ContinuationUtils.enqueueWorkWithTag(3, signMode,
                                ContinuationUtils.enqueueWorkWithTag(2, signMode,
                                        ContinuationUtils.enqueueWorkWithTag(1, signMode, descriptor, "options"),
                                        "imageInfo"),
                                "labelCount"),
                        "highestConfidence"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkType(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
