/*
 * Singleton Encoder for an inference log event. Its static block builds the field descriptors in a
 * chain: inferenceCommonLogEvent first, then imageInfo as 1, recognizerOptions as 2, and a third
 * entry as 3. Each step uses SignMode.DEFAULT and extends the builder from the step before.
 */
package app.core;

public final class InferenceEventEncoder6 implements Encoder {

    public static final InferenceEventEncoder6 INSTANCE = new InferenceEventEncoder6();

    static {
        FieldDescriptorBuilder fd1 = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode mode1 = SignMode.DEFAULT;

        // Each call takes the previous builder and returns the next one, so the order of these
        // calls sets the order of the descriptors.
        FieldDescriptorBuilder fd2 = ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode1, fd1, "imageInfo");
        FieldDescriptorBuilder fd3 = ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode1, fd2, "recognizerOptions");
        ContinuationUtils.enqueueWorkEncoded(3, mode1, fd3);
    }

    @Override
    public final void encode(Object data, Object obj2) {
        Preconditions2.check(data);

        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
