/*
 * A single shared Encoder instance. Its static block nests descriptor calls on an "options"
 * descriptor, tagging latencyMs 1, burstCount 2, estimatedCaptureLatencyMs 3 and errorCode 4 in
 * default sign mode, with a final call using 5.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class LatencyOptionsEncoder implements Encoder {
    public static final LatencyOptionsEncoder INSTANCE = new LatencyOptionsEncoder();

    static {
        FieldDescriptorBuilder options = FieldDescriptor2.createOptions("options");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(5, mode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(4, mode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, options, "latencyMs"), "burstCount"),
                "estimatedCaptureLatencyMs"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkValue(obj);
        throw null;
    }
}
