/*
 * Provides one shared Encoder instance. Its static initializer starts from the builder that
 * FieldDescriptor2.createOptions returns and nests ContinuationUtils calls, innermost first, so
 * the call for field 1 runs before those for 2 and then 3, each with SignMode.DEFAULT.
 */
package app.core;

public final class InferenceStatsEncoder4 implements Encoder {
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

    // Field descriptors: logEventKey (1), eventCount (2), inferenceDurationStats (3)
    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("logEventKey");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected first, and the second argument is then cast to EncodingContext.
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
