/*
 * A singleton encoder for an inference log event. Its static initializer makes descriptor options
 * named inferenceCommonLogEvent and chains calls that pair the numbers 1 to 4 with the names
 * detectorOptions, imageInfo and detectedFaces. encode needs a non-null first argument and casts
 * the second to EncodingContext.
 */
package app.core;


public final class DetectionLogEncoder implements Encoder {
    public static final DetectionLogEncoder INSTANCE = new DetectionLogEncoder();

    // Builds the field descriptors of the log event; the results are not kept.
    static {
        FieldDescriptorBuilder inferenceCommonLogEvent
                = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode flags = SignMode.DEFAULT;
        // The calls nest, so the innermost runs first: 1 with detectorOptions, then 2 with
        // imageInfo, 3 with detectedFaces, and finally 4, which takes no name. Every step shares
        // the DEFAULT flags.
        ContinuationUtils.enqueueWorkEncoded(
                4,
                flags,
                ContinuationUtils.enqueueWorkAndReturnContinuation(
                        3,
                        flags,
                        ContinuationUtils.enqueueWorkAndReturnContinuation(
                                2,
                                flags,
                                ContinuationUtils.enqueueWorkAndReturnContinuation(
                                        1,
                                        flags,
                                        inferenceCommonLogEvent,
                                        "detectorOptions"),
                                "imageInfo"),
                        "detectedFaces"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext2 = (EncodingContext) obj2;
        throw null;
    }
}
