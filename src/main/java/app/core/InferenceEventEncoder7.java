/*
 * Singleton encoder whose static initializer builds an "inferenceCommonLogEvent" descriptor,
 * chains an "imageInfo" entry with tag 1 onto it, and then registers the result with tag 2. Both
 * use the default sign mode.
 */
package app.core;

public final class InferenceEventEncoder7 implements Encoder {
    public static final InferenceEventEncoder7 INSTANCE = new InferenceEventEncoder7();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        ContinuationUtils.enqueueWorkEncoded(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, builder, "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.consume(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
