/*
 * Singleton Encoder whose static initializer chains field setup, starting from errorCode and
 * adding isColdCall, imageInfo and detectorOptions numbered 1 to 4.
 */
package app.core;

public final class DetectorEventEncoder2 implements Encoder
{
    public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();

    @Override
    public final void encode(Object obj, Object obj2)
    {
        // The object must be non-null, and the second argument must be an EncodingContext or the
        // cast fails with ClassCastException.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }

    static
    {
        FieldDescriptorBuilder createOptions = FieldDescriptor2.createOptions("errorCode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, createOptions, "isColdCall"), "imageInfo"), "detectorOptions"));
    }
}
