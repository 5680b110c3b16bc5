/*
 * Singleton encoder for the type message; its static block registers the field descriptors once,
 * when the class loads.
 */
package app.core;

public final class TensorTypeEncoder implements Encoder {
    public static final TensorTypeEncoder INSTANCE = new TensorTypeEncoder();

    static {
        // Registers the protobuf tags of the encoded fields.
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("type");
        SignMode encoding = SignMode.DEFAULT;
        // The inner call pairs dims with 1, and the outer call adds 2 with no name of its own.
        ContinuationUtils.enqueueWorkEncoded(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "dims"));
    }

    @Override // app.core.Encoder
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
