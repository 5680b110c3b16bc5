/*
 * Singleton encoder for the detectorOptions message; its static block registers the field
 * descriptors once, when the class loads.
 */
package app.core;

public final class DetectorOptionsEncoder4 implements Encoder {
    public static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();

    static {
        // Registers the protobuf tags of the encoded fields.
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("detectorOptions");
        SignMode encoding = SignMode.DEFAULT;
        // Nested calls run from the innermost out: eventType is paired with 1, errorCode with 2,
        // and the outer call adds 3 with no name of its own.
        ContinuationUtils.enqueueWorkEncoded(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "eventType"), "errorCode"));
    }

    @Override // app.core.Encoder
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
