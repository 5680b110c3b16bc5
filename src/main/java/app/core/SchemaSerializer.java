package app.core;

/**
 * In this class only the static field registration does anything. The four field names get tags 1
 * to 4 in the order they are nested.
 */
public final class SchemaSerializer implements Encoder {
    public static final SchemaSerializer INSTANCE = new SchemaSerializer();

    static {
        ContinuationUtils.enqueueWorkNl(4, EncodingMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(3, EncodingMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(2, EncodingMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, EncodingMode.DEFAULT, FieldDescriptor2.createOptions("name"), "type"), "version"), "featureLevel"));
    }

    @Override
    public final void serialize(Object schema, Object objectEncoder) {
        Preconditions2.requireNonNull(schema);
        EncodingContext encodingContext = (EncodingContext) objectEncoder;
        throw null;
    }
}
