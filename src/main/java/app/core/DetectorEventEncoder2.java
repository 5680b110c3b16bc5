package app.core;

public final class DetectorEventEncoder2 implements ValueEncoder
{
    public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();

    @Override
    public final void accept(Object obj, Object obj2)
    {
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }

    static
    {
        FieldSpec createOptions = FieldDescriptor2.createOptions("errorCode");
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        ContinuationUtils.enqueueWorkNl(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, createOptions, "isColdCall"), "imageInfo"), "detectorOptions"));
    }
}
