/*
 * A stateless singleton encoder. Its static initializer chains three field-descriptor calls with
 * tags 1 to 3, named logEventKey, eventCount and inferenceDurationStats, each wrapping the
 * previous result.
 */
package app.core;

public final class StatsEventEncoder implements Encoder {
    public static final StatsEventEncoder INSTANCE = new StatsEventEncoder();

    @Override
    public final void encode(Object message, Object context) {
        // Rejects a null message first.
        Preconditions2.requireNotNull(message);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    static {
        // Evaluated innermost first at class load, so tag 1's descriptor is built before tags 2
        // and 3.
        ContinuationUtils.enqueueWorkEncoded(3, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }
}
