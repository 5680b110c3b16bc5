/*
 * Stateless singleton encoder. Its static block starts from options created for "logEventKey" and
 * nests three calls with tags 1, 2 and 3 under SignMode.DEFAULT, naming eventCount and
 * inferenceDurationStats. The innermost call runs first.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class InferenceStatsEncoder2 implements Encoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    static {
        FieldDescriptorBuilder createOptions = FieldDescriptor2.createOptions("logEventKey");
        SignMode signMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkAndStart(3, signMode, ContinuationUtils.enqueueWorkWithTag(2, signMode, ContinuationUtils.enqueueWorkWithTag(1, signMode, createOptions, "eventCount"), "inferenceDurationStats"));
    }
}
