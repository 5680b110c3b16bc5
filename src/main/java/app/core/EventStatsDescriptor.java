/*
 * Registers field descriptors for an event-statistics record as a static singleton encoder. The
 * static block starts from options built for logEventKey. It chains calls with field numbers 1, 2
 * and 3, the DEFAULT sign mode and the names eventCount and inferenceDurationStats. The value it
 * returns is not kept.
 */
package app.core;

public final class EventStatsDescriptor implements Encoder {
    public static final EventStatsDescriptor INSTANCE = new EventStatsDescriptor();

    static {
        FieldDescriptorBuilder spec = FieldDescriptor2.createOptions("logEventKey");
        SignMode encoding = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, spec, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Guards.verify(obj);
        EncodingContext sink = (EncodingContext) obj2;
        throw null;
    }
}
