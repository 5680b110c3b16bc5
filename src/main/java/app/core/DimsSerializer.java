/*
 * Shared singleton encoder whose static initializer builds options for "type" and passes them
 * through ContinuationUtils with tag 1 and "dims", then tag 2.
 */
package app.core;

public final class DimsSerializer implements Encoder {
    public static final DimsSerializer INSTANCE = new DimsSerializer();

    static {
        FieldDescriptorBuilder createOptions = FieldDescriptor2.createOptions("type");
        SignMode signMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkAndStart(2, signMode, ContinuationUtils.enqueueWorkWithTag(1, signMode, createOptions, "dims"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        // A second argument that is not an EncodingContext fails here with ClassCastException.
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
