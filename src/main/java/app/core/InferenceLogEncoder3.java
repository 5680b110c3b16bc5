/*
 * Singleton encoder whose static initializer chains field descriptors for an inference log event.
 * encode requires a non-null object and takes an EncodingContext as its second argument.
 */
package app.core;

public final class InferenceLogEncoder3
        implements Encoder {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();

    static {
        // Field descriptors registered in order with protobuf tags 1 to 5
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode presence = SignMode.DEFAULT;
        // The calls nest, so the innermost runs first. options gets 1, imageInfo 2, labelCount 3
        // and highestConfidence 4, and the outermost call adds field 5 with no name given here.
        ContinuationUtils.enqueueWorkEncoded(5, presence,
                ContinuationUtils.enqueueWorkAndReturnContinuation(4, presence,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, presence, ContinuationUtils.enqueueWorkAndReturnContinuation(2, presence, ContinuationUtils.enqueueWorkAndReturnContinuation(1, presence, builder, "options"), "imageInfo"), "labelCount"),
                "highestConfidence"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        Preconditions2.requireNonNull(object);
        EncodingContext context = (EncodingContext)object2;
        throw null;
    }
}
