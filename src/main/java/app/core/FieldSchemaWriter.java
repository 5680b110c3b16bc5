/*
 * Singleton Encoder whose static initializer builds a chain of field descriptors when the class
 * loads.
 */
package app.core;

public final class FieldSchemaWriter implements Encoder {
    public static final FieldSchemaWriter INSTANCE = new FieldSchemaWriter();

    static {
        // Chains the descriptors name, type, version and featureLevel with tags 1 to 4.
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("name");
        // All four descriptors share the DEFAULT sign mode.
        SignMode signMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(4, signMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, signMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, signMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, signMode, builder, "type"), "version"), "featureLevel"));
    }

    @Override
    public void encode(Object value, Object context) {
        // A null value is rejected first, and the context must be an EncodingContext, otherwise
        // the cast throws ClassCastException.
        Preconditions2.checkNotNull(value);
        EncodingContext objectEncoderContext = (EncodingContext) context;
        throw null;
    }
}
