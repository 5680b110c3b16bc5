/*
 * Exposes one shared Encoder instance whose static initializer chains the option names maxLabels,
 * confidenceThreshold and customLocalModelOptions through ContinuationUtils with SignMode.DEFAULT.
 */
package app.core;

public final class LabelerOptionsEncoder2 implements Encoder {

    public static final LabelerOptionsEncoder2 INSTANCE = new LabelerOptionsEncoder2();

    // Field descriptors of the encoded options, tagged 1 to 3.
    static {
        FieldDescriptorBuilder spec = FieldDescriptor2.createOptions("maxLabels");
        SignMode encoding = SignMode.DEFAULT;
        // Innermost call runs first: 1 with spec and confidenceThreshold, then 2 with
        // customLocalModelOptions, then enqueueWorkEncoded with 3 on that result.
        ContinuationUtils.enqueueWorkEncoded(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, spec, "confidenceThreshold"), "customLocalModelOptions"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
