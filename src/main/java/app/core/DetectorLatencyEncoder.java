/*
 * Builds numbered field descriptors for a detector latency log event and provides a shared Encoder
 * instance. The static block chains four numbered enqueue calls on a descriptor builder created
 * for "durationMs". encode checks its arguments and then throws.
 */
package app.core;

public final class DetectorLatencyEncoder implements Encoder {
    public static final DetectorLatencyEncoder INSTANCE = new DetectorLatencyEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("durationMs");
        SignMode encoding = SignMode.DEFAULT;
        // The nested calls run innermost first: field 1 "detectorOptions" on the builder, then 2
        // "eventType", then 3 "errorCode", and finally the outer call with 4.
        ContinuationUtils.enqueueWorkEncoded(4, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "detectorOptions"), "eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        // A second argument that is not an EncodingContext fails here with ClassCastException,
        // before the throw below.
        EncodingContext context = (EncodingContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
