/*
 * Provides one shared encoder instance. At class load it builds a descriptor named detectorOptions
 * and chains three ContinuationUtils calls over it, tagged 1, 2 and 3 with SignMode.DEFAULT,
 * naming errorCode and durationMs on the first two.
 */
package app.core;

public final class DetectorOptionsEncoder implements Encoder {
    public static final DetectorOptionsEncoder INSTANCE=new DetectorOptionsEncoder();
    private static final FieldDescriptorBuilder DETECTOR_OPTIONS = FieldDescriptor2.createOptions("detectorOptions");
    static{
        ContinuationUtils.enqueueWorkEncoded(3, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, DETECTOR_OPTIONS, "errorCode"), "durationMs"));
    }


    @Override
    public final void encode(Object obj, Object encodingContext) {
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) encodingContext;
        throw null;
    }
}
