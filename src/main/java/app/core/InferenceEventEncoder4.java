/*
 * Encoder singleton for an inference log event. Encode checks that the value is non-null and then
 * always throws.
 */
package app.core;

public final class InferenceEventEncoder4 implements Encoder {
    public static final InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();

    @Override
    public final void encode(Object value, Object output) {
        Preconditions2.checkNotNull(value);
        EncodingContext context = (EncodingContext) output;
        // encoding always fails here
        throw null;
    }

    static {
        // Builds option descriptors for the named event, tagged 1 to 3, with tag 1 named "options"
        // and tag 2 named "imageInfo".
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode signMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkAndStart(3, signMode, ContinuationUtils.enqueueWorkWithTag(2, signMode, ContinuationUtils.enqueueWorkWithTag(1, signMode, builder, "options"), "imageInfo"));
    }
}
