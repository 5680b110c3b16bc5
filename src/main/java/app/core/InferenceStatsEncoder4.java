package app.core;

public final class InferenceStatsEncoder4 implements Encoder {
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

    // Field descriptors: logEventKey (1), eventCount (2), inferenceDurationStats (3)
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        ContinuationUtils.enqueueWorkNl(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected before the context is cast.
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
