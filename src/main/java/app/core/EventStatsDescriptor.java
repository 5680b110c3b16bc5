package app.core;

public final class EventStatsDescriptor implements ValueWriter {
    public static final EventStatsDescriptor INSTANCE = new EventStatsDescriptor();

    static {
        // Registers logEventKey with eventCount at tag 1 and inferenceDurationStats at tag 2.
        FieldSpec spec = FieldSpecs.named("logEventKey");
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        FieldTags.finish(3, encoding, FieldTags.withTag(2, encoding, FieldTags.withTag(1, encoding, spec, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Guards.verify(obj);
        ValueSink sink = (ValueSink) obj2;
        // encode never writes to the sink; it always throws after the check.
        throw null;
    }
}
