/*
 * Singleton encoder. Its static block builds field descriptors from one started with logEventKey,
 * chaining numbered calls 1 to 3 that add eventCount and inferenceDurationStats.
 */
package app.core;

public final class InferenceStatsEncoder6 implements Encoder {
    public static final InferenceStatsEncoder6 INSTANCE = new InferenceStatsEncoder6();

    static {
        FieldDescriptorBuilder fieldKey = FieldDescriptor2.createOptions("logEventKey");
        SignMode encodingMode = SignMode.DEFAULT;
        // All three steps use the default sign mode, and the innermost call, numbered 1, runs
        // first.
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldKey, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
