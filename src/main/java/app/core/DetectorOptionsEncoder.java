package app.core;

public final class DetectorOptionsEncoder implements Encoder {
    public static final DetectorOptionsEncoder INSTANCE=new DetectorOptionsEncoder();
    private static final FieldDescriptor DETECTOR_OPTIONS = FieldDescriptor2.createOptions("detectorOptions");
    static{
        ContinuationUtils.enqueueWorkNl(3, EncodingMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(2, EncodingMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, EncodingMode.DEFAULT, DETECTOR_OPTIONS, "errorCode"), "durationMs"));
    }


    @Override
    public final void encode(Object obj, Object encodingContext) {
        CastGuard.verify(obj);
        EncoderContext context = (EncoderContext) encodingContext;
        throw null;
    }
}
