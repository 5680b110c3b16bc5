/*
 * Singleton encoder for a "detectorMode" field. Its static block registers the descriptor options
 * "streamModeSmoothingRatio", "rawSizeMaskEnabled" and a third entry with tags 1, 2 and 3, all
 * using the DEFAULT sign mode.
 */
package app.core;

public final class DetectorModeHandler implements Encoder {
    public static final DetectorModeHandler INSTANCE = new DetectorModeHandler();

    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("detectorMode");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, descriptor, "streamModeSmoothingRatio"), "rawSizeMaskEnabled"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value goes through Preconditions2.checkValue before the context is cast.
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
