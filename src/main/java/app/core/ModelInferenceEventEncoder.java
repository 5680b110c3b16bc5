/*
 * Singleton Encoder for an inference log event. Its static block starts from a descriptor named
 * "inferenceCommonLogEvent" and chains calls numbered 1 to 5 with SignMode.DEFAULT. The calls
 * attach the names "options", "modelInitializationMs", "confidenceThreshold" and "imageInfo"; the
 * result of the chain is not stored.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class ModelInferenceEventEncoder implements Encoder {
    public static final ModelInferenceEventEncoder INSTANCE = new ModelInferenceEventEncoder();

    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        ContinuationUtils.enqueueWorkEncoded(5, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(4, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(3, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, descriptor, "options"), "modelInitializationMs"), "confidenceThreshold"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.verify(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
