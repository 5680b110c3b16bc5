/*
 * Singleton Encoder whose class initializer passes a "detectorOptions" options object, with tags 1
 * and 2 and the name "errorCode", through two ContinuationUtils calls; encode validates its first
 * argument and casts the second to EncodingContext.
 */
package app.core;

public final class DetectorOptionsEncoder2 implements Encoder {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        ContinuationUtils.enqueueWorkEncoded(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
