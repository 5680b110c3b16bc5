/*
 * Singleton Encoder. Its static initializer passes tags 1 through 5, each with SignMode.DEFAULT,
 * through nested ContinuationUtils calls. The calls start from options created for
 * "inferenceCommonLogEvent" and name the fields "options", "modelInitializationMs",
 * "confidenceThreshold" and "imageInfo".
 */
package app.core;

public final class InferenceEventEncoder3 implements Encoder {
    public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

    static {
        ContinuationUtils.enqueueWorkAndStart(5, SignMode.DEFAULT, ContinuationUtils.enqueueWorkWithTag(4, SignMode.DEFAULT, ContinuationUtils.enqueueWorkWithTag(3, SignMode.DEFAULT, ContinuationUtils.enqueueWorkWithTag(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkWithTag(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("inferenceCommonLogEvent"), "options"), "modelInitializationMs"), "confidenceThreshold"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null object before the context is cast.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
