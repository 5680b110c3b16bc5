/*
 * Exposes one shared Encoder instance whose static initializer builds a chain of four field names,
 * starting from inferenceCommonLogEvent, through ContinuationUtils with SignMode.DEFAULT.
 */
package app.core;

public final class DetectedFacesEncoder implements Encoder {

    public static final DetectedFacesEncoder INSTANCE = new DetectedFacesEncoder();

    // Field descriptors of the encoded event, tagged 1 to 4.
    static {
        FieldDescriptorBuilder spec = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode encoding = SignMode.DEFAULT;
        // The calls nest, so they run innermost first: 1 with spec and detectorOptions, then 2
        // with imageInfo, then 3 with detectedFaces, and last enqueueWorkEncoded with 4 on that
        // result.
        ContinuationUtils.enqueueWorkEncoded(4, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, spec, "detectorOptions"), "imageInfo"),
                        "detectedFaces"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
