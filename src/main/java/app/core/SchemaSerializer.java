/*
 * Singleton Encoder whose static initializer registers four numbered fields, name, type, version
 * and featureLevel, in a chain, each with the default sign mode.
 */
package app.core;

public final class SchemaSerializer implements Encoder {
    public static final SchemaSerializer INSTANCE = new SchemaSerializer();

    static {
        ContinuationUtils.enqueueWorkEncoded(4, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(3, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("name"), "type"), "version"), "featureLevel"));
    }

    @Override
    public final void encode(Object schema, Object objectEncoder) {
        // A null schema is rejected before the encoder argument is cast to EncodingContext.
        Preconditions2.requireNonNull(schema);
        EncodingContext encodingContext = (EncodingContext) objectEncoder;
        throw null;
    }
}
