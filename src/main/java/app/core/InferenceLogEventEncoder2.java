/*
 * Singleton Encoder whose static block builds a field descriptor named inferenceCommonLogEvent
 * through a chain of ContinuationUtils calls. The innermost call runs first, with tag 1 and
 * smartReplies, then tags 2, 3 and 4 with resultStatus, suggestionsCount and blacklistErrorCode,
 * and tag 5 last with no name.
 */
package app.core;

public final class InferenceLogEventEncoder2 implements Encoder {

    public final static InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode encoding = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(5, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(4, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "smartReplies"),
                "resultStatus"), "suggestionsCount"), "blacklistErrorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The event object must not be null, and the second argument must be an EncodingContext,
        // or the cast throws a ClassCastException.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
