package app.core;

public final class DetectedFacesEncoder implements Encoder {

    /**
     * Single shared instance. It is created before the static block runs, since it is declared
     * first.
     */
    public static final DetectedFacesEncoder INSTANCE = new DetectedFacesEncoder();

    // Field descriptors of the encoded event, tagged 1 to 4.
    static {
        FieldSpec spec = FieldSpecs.named("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoFields.finish(4, encoding,
                ProtoFields.withTag(3, encoding, ProtoFields.withTag(2, encoding, ProtoFields.withTag(1, encoding, spec, "detectorOptions"), "imageInfo"),
                        "detectedFaces"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
