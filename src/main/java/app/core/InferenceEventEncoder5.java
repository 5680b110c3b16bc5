/*
 * Singleton encoder for the inferenceCommonLogEvent message; its static block registers the field
 * descriptors once, when the class loads.
 */
package app.core;

public final class InferenceEventEncoder5 implements Encoder {
    public static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();

    static {
        // Registers the protobuf tags of the encoded fields.
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode encoding = SignMode.DEFAULT;
        // Nested calls run from the innermost out: options is paired with 1, imageInfo with 2, and
        // the outer call adds 3 with no name of its own.
        ContinuationUtils.enqueueWorkEncoded(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override // app.core.Encoder
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
